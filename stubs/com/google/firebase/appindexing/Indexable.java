// Stand-in for Firebase App Indexing's Indexable (com.google.firebase.appindexing): the fields of one entry.
package com.google.firebase.appindexing;

import android.os.Bundle;

public final class Indexable {

    private final Bundle fields;

    private Indexable(Bundle fields) {
        this.fields = fields;
    }

    public String getUrl() {
        return fields.getString("url");
    }

    public static final class Builder {

        private final Bundle fields = new Bundle();

        public Builder setId(String id) {
            fields.putString("id", id);
            return this;
        }

        public Builder setName(String name) {
            fields.putString("name", name);
            return this;
        }

        public Builder setDescription(String description) {
            fields.putString("description", description);
            return this;
        }

        public Builder setUrl(String url) {
            fields.putString("url", url);
            return this;
        }

        public Builder setSameAs(String sameAs) {
            fields.putString("sameAs", sameAs);
            return this;
        }

        public Builder setImage(String image) {
            fields.putString("image", image);
            return this;
        }

        public Builder setKeywords(String... keywords) {
            fields.putStringArray("keywords", keywords);
            return this;
        }

        /**
         * This stub's build checks no field, so an entry with no name or URL is still built; the
         * library's builder requires both.
         */
        public Indexable build() {
            return new Indexable(new Bundle(fields));
        }
    }
}
