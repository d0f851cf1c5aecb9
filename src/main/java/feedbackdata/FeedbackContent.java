/*
 * Immutable value for a feedback mail. The Builder collects its fields through chained setters,
 * and build copies the current fields into a new instance. Setter calls made after build do not
 * change content that was already built.
 */
package feedbackdata;

import android.net.Uri;

/**
 * What a feedback mail carries: its subject, its body and the mailto link it is sent to. Built
 * through Builder; unset parts stay null.
 */
public class FeedbackContent {
    private final String subject;
    private final String body;
    private final Uri link;

    /**
     * Private, so instances come only from Builder.build.
     */
    private FeedbackContent(Builder builder) {
        this.subject = builder.subject;
        this.body = builder.body;
        this.link = builder.link;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public Uri getLink() {
        return link;
    }

    public static class Builder {
        private String subject;
        private String body;
        private Uri link;

        public Builder setSubject(String subject) {
            this.subject = subject;
            return this;
        }

        public Builder setBody(String body) {
            this.body = body;
            return this;
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        /**
         * Each call makes a fresh instance from the builder's current fields, so one builder can
         * produce several contents in turn.
         */
        public FeedbackContent build() {
            return new FeedbackContent(this);
        }
    }
}
