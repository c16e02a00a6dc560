/*
 * Wraps a File model in the ModelFetcher base class.
 */
package app.image.file;

import java.io.File;

import resource.ModelFetcher;

public class FileFetcher extends ModelFetcher<File> {
    public FileFetcher(File model) {
        super(model);
    }
}
