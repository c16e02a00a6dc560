package response;

import app.model.response.AccountListResponse;

/**
 * A further page of the business accounts list; AccountListResponse holds its fields.
 */
public class AccountPaginationResponse extends AccountListResponse {
}
