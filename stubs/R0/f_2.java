/*
 * Stand-in for the Facebook SDK's link share content (package R0, class f_2) and its builder
 * f_2.b_2: s title, r text, h link, t image (not kept: nothing reads it), q builds.
 */
package R0;

import android.net.Uri;

public class f_2 {

    private final String title;
    private final String text;
    private final Uri link;

    private f_2(b_2 builder) {
        title = builder.title;
        text = builder.text;
        link = builder.link;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public Uri getLink() {
        return link;
    }

    public static class b_2 {

        private String title;
        private String text;
        private Uri link;

        public b_2 s(String title) {
            this.title = title;
            return this;
        }

        public b_2 r(String text) {
            this.text = text;
            return this;
        }

        public b_2 h(Uri link) {
            this.link = link;
            return this;
        }

        public b_2 t(Uri image) {
            return this;
        }

        public f_2 q() {
            return new f_2(this);
        }
    }
}
