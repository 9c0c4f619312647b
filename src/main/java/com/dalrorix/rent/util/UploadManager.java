/*
 * The one shared instance holds a single listener, so whoever called setOnUploadProcessListener
 * last gets the callbacks of every upload. uploadFile hands the work to UploadTask on a new
 * thread. upload writes one part per form field, then the file part with progress reports, then
 * the closing boundary, and finally reads the reply. The listener is called from inside upload.
 */
package com.dalrorix.rent.util;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.UUID;

/**
 * Posts a file with form fields as multipart/form-data on a background thread and reports the
 * response code and the server's reply to the listener.
 */
public class UploadManager {
	private static final String LINE_END = "\r\n";
	private static final UploadManager instance = new UploadManager();

	private UploadListener listener;

	public static UploadManager getInstance() {
		return instance;
	}

	public void setOnUploadProcessListener(UploadListener listener) {
		this.listener = listener;
	}

	public void uploadFile(String filePath, String fileKey, String requestURL, Map<String, String> params) {
		new Thread(new UploadTask(this, new File(filePath), fileKey, requestURL, params)).start();
	}

	void upload(File file, String fileKey, String requestURL, Map params) {
		// A random UUID as the boundary makes it unlikely to occur inside field values or file
		// bytes.
		String boundary = UUID.randomUUID().toString();
		try {
			// UrlBuilder.toServer turns the given request path into the address that is opened.
			HttpURLConnection conn = (HttpURLConnection) new URL(UrlBuilder.toServer(requestURL)).openConnection();
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
			DataOutputStream out = new DataOutputStream(conn.getOutputStream());
			// Each field becomes one part: the boundary line, a Content-Disposition naming the
			// key, a blank line, the value, then a line end.
			for (Object key : params.keySet()) {
				out.write(("--" + boundary + LINE_END + "Content-Disposition: form-data; name=\"" + key + "\"" + LINE_END
						+ LINE_END + params.get(key) + LINE_END).getBytes("UTF-8"));
			}
			out.write(("--" + boundary + LINE_END + "Content-Disposition: form-data; name=\"" + fileKey
					+ "\"; filename=\"" + file.getName() + "\"" + LINE_END + "Content-Type: application/octet-stream"
					+ LINE_END + LINE_END).getBytes("UTF-8"));
			// initUpload gets the file length before any byte is sent, so progress can be measured
			// against it.
			listener.initUpload((int) file.length());
			InputStream in = new FileInputStream(file);
			byte[] buffer = new byte[8192];
			int length;
			int sent = 0;
			while ((length = in.read(buffer)) != -1) {
				out.write(buffer, 0, length);
				// Running total after each read, which adds up to 8192 bytes; for example, a
				// 20000-byte file reports 8192, 16384 and 20000.
				sent += length;
				listener.onUploadProcess(sent);
			}
			in.close();
			// The line end closes the file part, and the boundary with trailing dashes ends the
			// body.
			out.write((LINE_END + "--" + boundary + "--" + LINE_END).getBytes("UTF-8"));
			out.flush();
			int code = conn.getResponseCode();
			// Codes of 400 and above deliver their body through the error stream, so the reply
			// body is read in both cases.
			InputStream reply = code < 400 ? conn.getInputStream() : conn.getErrorStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			while ((length = reply.read(buffer)) != -1) {
				body.write(buffer, 0, length);
			}
			conn.disconnect();
			listener.onUploadDone(code, body.toString("UTF-8"));
		} catch (Exception e) {
			Logger.logException(e);
			listener.onUploadDone(-1, "{\"status\":{\"code\":-1,\"message\":\"上传失败\"}}");
		}
	}
}
