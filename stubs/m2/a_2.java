// Stand-in for the Cardinal Commerce SDK's Cardinal under its obfuscated name m2.a_2: c() is getInstance,
// e(jwt, service) is init; both hand on to the Cardinal stand-in.
package m2;

import com.cardinalcommerce.cardinalmobilesdk.Cardinal;
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalInitService;

import p2.d_2;

public final class a_2 {

    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    public static a_2 c() {
        return INSTANCE;
    }

    public void e(String serverJwt, q2.a_2 service) {
        Cardinal.getInstance().init(serverJwt, new CardinalInitService() {
            @Override
            public void onSetupCompleted(String consumerSessionId) {
                service.onSetupCompleted(consumerSessionId);
            }

            @Override
            public void onValidated(ValidateResponse validateResponse, String jwt) {
                service.onValidated(new d_2(validateResponse), jwt);
            }
        });
    }
}
