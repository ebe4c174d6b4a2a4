package no.renmeza.app.util;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FileUtils {

    /**
     * Returns null for a null uri, or when opening or reading the content throws.
     */
    public static MultipartBody.Part getPartFromUri(Context context,String name, Uri uri) {
        if (null == uri) {
            return null;
        }
        byte[] fileBytes = null;
        // The stream is closed even when reading fails. Read errors are printed and give no part,
        // as a missing uri does.
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            fileBytes = getBytes(inputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (fileBytes == null) {
            return null;
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), fileBytes);
        // The file name sent is the uri's whole path, not just its last segment.
        return MultipartBody.Part.createFormData(name, uri.getPath(), requestBody);
    }

    private static String getMimeType(String url) {
        // Takes the text after the last dot, so "photo.JPG" gives "JPG", which becomes "jpg"
        // below. With no dot, lastIndexOf gives -1 and the whole string is used.
        String extension = url.substring(url.lastIndexOf(".")+1);
        MimeTypeMap mime = MimeTypeMap.getSingleton();

        return mime.getMimeTypeFromExtension(extension.toLowerCase());
    }

    /**
     * Reads 1024 bytes at a time until read returns -1, and holds the whole content in memory.
     */
    private static byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            // Only len bytes are copied, because the last chunk is usually shorter than the
            // buffer.
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }
}
