/*
 * Contract for handing an ApiRequest and its payload flag string to a transport.
 */
package app.model.callback;

public interface RequestSender {

    void send(ApiRequest api,String isPayload);
}
