// Stand-in for the Cardinal Commerce SDK's ValidateResponse under its obfuscated name p2.d_2.
package p2;

import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;

public class d_2 extends ValidateResponse {

    public d_2(ValidateResponse response) {
        super(response.isValidated(), response.getActionCode(), response.getErrorDescription());
    }
}
