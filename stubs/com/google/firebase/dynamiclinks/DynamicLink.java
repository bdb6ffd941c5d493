// Stand-in for Firebase Dynamic Links' link builder (not served here).
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DynamicLink {
    private DynamicLink() {
    }

    public static class Builder {
        private final FirebaseDynamicLinks links;
        private Uri link;
        private String domainUriPrefix;

        Builder(FirebaseDynamicLinks links) {
            this.links = links;
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        /**
         * Ignores the parameters, which Firebase adds to the link.
         */
        public Builder setAndroidParameters(AndroidParameters parameters) {
            return this;
        }

        /** The prefix, one '/', then a new code; remembered for the long link. */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            String prefix = domainUriPrefix.replaceAll("/+$", "");
            // Codes count up in base 36 from 1, with no server call such as Firebase makes.
            Uri shortLink = Uri.parse(prefix + "/" + Integer.toString(links.longLinks.size() + 1, 36));
            links.longLinks.put(shortLink.toString(), link);
            return Tasks.forResult(() -> shortLink);
        }
    }

    public static class AndroidParameters {
        private AndroidParameters() {
        }

        public static class Builder {
            public Builder(String packageName) {
            }

            public AndroidParameters build() {
                return new AndroidParameters();
            }
        }
    }
}
