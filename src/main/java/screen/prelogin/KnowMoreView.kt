package screen.prelogin

import android.annotation.SuppressLint
import otp.AddOTPOptionModel

/**
 * The delivery options page of a sign-in that needs a one-time code, as the converter builds it;
 * it is shown by the add-OTP-option screen.
 */
@SuppressLint("ParcelCreator")
class KnowMoreView(title: String?, pageType: String?) : AddOTPOptionModel(title, pageType)
