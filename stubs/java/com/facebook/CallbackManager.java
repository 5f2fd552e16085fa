// Stand-in for the Facebook SDK's sign-in (com.facebook, com.facebook.login): Facebook's sign-in service can't be had here (see
// AccessToken). The fragment hands it the activity result of a sign-in, as with the real SDK.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
