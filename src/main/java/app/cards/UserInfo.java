/*
 * Gson model for a user's id, names, email and user type. It declares no methods and its fields
 * are private, so their values can be reached only through reflection, as Gson does when reading
 * or writing JSON.
 */
package app.cards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfo {
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    @Expose
    @SerializedName("emailAddress")
    private String emailAddress;
    @Expose
    @SerializedName("userType")
    private String userType;
    @Expose
    @SerializedName("fullName")
    private String fullName;
    @Expose
    @SerializedName("firstLastName")
    private String firstLastName;


}
