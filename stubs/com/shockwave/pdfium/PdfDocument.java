// Stand-in for PdfiumAndroid's PdfDocument (com.shockwave.pdfium): an opened document and its bookmarks.
package com.shockwave.pdfium;

import java.util.ArrayList;
import java.util.List;

public class PdfDocument {

    public static class Bookmark {

        private final List<Bookmark> children = new ArrayList<>();
        private final String title;
        private final long pageIdx;

        public Bookmark(String title, long pageIdx) {
            this.title = title;
            this.pageIdx = pageIdx;
        }

        public List<Bookmark> getChildren() {
            return children;
        }

        public boolean hasChildren() {
            return !children.isEmpty();
        }

        public String getTitle() {
            return title;
        }

        public long getPageIdx() {
            return pageIdx;
        }
    }

    private final List<Bookmark> tableOfContents = new ArrayList<>();

    /**
     * Stub only: PdfiumCore leaves it empty, while PdfiumAndroid reads outlines through
     * PdfiumCore.getTableOfContents(document).
     */
    public List<Bookmark> getTableOfContents() {
        return tableOfContents;
    }
}
