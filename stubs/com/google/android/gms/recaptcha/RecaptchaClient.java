// Stand-in for Play services' reCAPTCHA client (com.google.android.gms.recaptcha): it hands out a handle, and
// execute() answers with a made-up token built from the action and site key; the backend stand-in decides.
package com.google.android.gms.recaptcha;

import com.google.android.gms.tasks.Task;

public class RecaptchaClient {

    RecaptchaClient() {
    }

    public Task<RecaptchaHandle> init(String siteKey) {
        return Task.forResult(new RecaptchaHandle(siteKey));
    }

    public Task<RecaptchaResultData> execute(RecaptchaHandle handle, RecaptchaAction action) {
        return Task.forResult(new RecaptchaResultData("stand-in-" + action.getActionType().getName() + "-" + handle.getSiteKey()));
    }

    public Task<Boolean> close(RecaptchaHandle handle) {
        return Task.forResult(Boolean.TRUE);
    }
}
