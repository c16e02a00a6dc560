// Stand-in for the Cardinal Commerce SDK's CardinalInitService under its obfuscated name q2.a_2.
package q2;

import p2.d_2;

public interface a_2 {

    void onSetupCompleted(String consumerSessionId);

    void onValidated(d_2 validateResponse, String serverJwt);
}
