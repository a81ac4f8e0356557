/*
 * Acts as a ResourceBundle.Control that reads .properties files through libGDX file handles. It
 * decodes them with a chosen character encoding instead of the stream default of
 * PropertyResourceBundle. ResourceBundle.getBundle calls newBundle once per candidate locale, and
 * this looks up a properties file of that name in the given file type.
 */
package com.renlano.i18n;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

public final class EncodingBundleControl extends ResourceBundle.Control {
    private String encoding;
    private FileType fileType;

    public EncodingBundleControl(String encoding, FileType fileType) {
        this.encoding = encoding;
        this.fileType = fileType;
    }

    @Override
    public final ResourceBundle newBundle(String baseName, Locale locale, String format,
                                          ClassLoader loader, boolean reload) throws IOException {
        ResourceBundle bundle = null;
        String bundleName = toBundleName(baseName, locale);
        // Only .properties resources are looked up, whatever format is passed. For example, base
        // "i18n/strings" with locale de gives "i18n/strings_de.properties".
        String resourceName = toResourceName(bundleName, "properties");
        FileHandle resourceFile = Gdx.files.getFileHandle(resourceName, fileType);

        // A missing file returns null, which makes ResourceBundle go on to the next candidate,
        // such as from strings_de_AT to strings_de.
        if (resourceFile.exists()) {
            InputStream inputStream = null;
            try {
                inputStream = resourceFile.read();
                Reader reader = new InputStreamReader(inputStream, encoding);
                bundle = new PropertyResourceBundle(reader);
            } finally {
                if (inputStream!= null) {
                    inputStream.close();
                }
            }
        }

        return bundle;
    }

}
