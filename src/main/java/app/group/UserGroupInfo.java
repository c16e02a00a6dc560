/*
 * Gson request model pairing a user id with a group id, built through its two setters and
 * serialized, extending TimestampedModel like the cart request.
 */
package app.group;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

@SuppressWarnings("WeakerAccess")
public class UserGroupInfo extends TimestampedModel {

  @Expose @SerializedName("userId")
  private String userId;

  @Expose @SerializedName("groupId")
  private String groupId;

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }
}
