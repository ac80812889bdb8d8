// Stand-in for org.apache.thrift.transport.THttpClient of the patched libthrift the app ran (static set_TOKEN):
// shadows libthrift 0.17's class. Buffers a message, POSTs it on flush() to its URL with the token in the
// "token" header, and reads the answer back.
package org.apache.thrift.transport;

import org.apache.thrift.TConfiguration;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class THttpClient extends TTransport {
	private static String TOKEN;
	private final URL url;
	private final TConfiguration config = new TConfiguration();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private ByteArrayInputStream in = new ByteArrayInputStream(new byte[0]);

	public static void set_TOKEN(String token) {
		TOKEN = token;
	}

	public THttpClient(String url) throws TTransportException {
		try {
			this.url = new URL(url);
		} catch (IOException e) {
			throw new TTransportException(e);
		}
	}

	public boolean isOpen() {
		return true;
	}

	public void open() {
	}

	// 只丢弃未发送的数据，之后仍可继续使用
	public void close() {
		out.reset();
	}

	public int read(byte[] buf, int off, int len) throws TTransportException {
		int n = in.read(buf, off, len);
		// A zero-length read also throws here, while libthrift throws only when the stream returns
		// -1.
		if (n <= 0) {
			throw new TTransportException(TTransportException.END_OF_FILE, "响应数据不完整");
		}
		return n;
	}

	public void write(byte[] buf, int off, int len) {
		out.write(buf, off, len);
	}

	public void flush() throws TTransportException {
		byte[] data = out.toByteArray();
		out.reset();
		try {
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-thrift");
			if (TOKEN != null) {
				conn.setRequestProperty("token", TOKEN);
			}
			OutputStream os = conn.getOutputStream();
			os.write(data);
			os.close();
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new TTransportException("HTTP " + conn.getResponseCode());
			}
			InputStream is = conn.getInputStream();
			ByteArrayOutputStream answer = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = is.read(buf)) > 0; ) {
				answer.write(buf, 0, n);
			}
			is.close();
			in = new ByteArrayInputStream(answer.toByteArray());
		} catch (IOException e) {
			throw new TTransportException(e);
		}
	}

	public TConfiguration getConfiguration() {
		return config;
	}

	/**
	 * Empty here, while libthrift's endpoint transport uses this size to enforce its maximum
	 * message size.
	 */
	public void updateKnownMessageSize(long size) {
	}

	public void checkReadBytesAvailable(long numBytes) throws TTransportException {
		// Compares against the buffered response, not libthrift's remaining message-size budget.
		if (numBytes > in.available()) {
			throw new TTransportException(TTransportException.END_OF_FILE, "响应数据不完整");
		}
	}
}
