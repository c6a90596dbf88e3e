/*
 * Sends one HTTP or HTTPS request over HttpURLConnection and collects the reply as a Response. A
 * Builder gathers the URL, method, body, timeouts and headers, and build copies them into the
 * client. execute runs the whole exchange on the calling thread: it opens and configures the
 * connection, connects, writes the body, reads the reply, logs, and disconnects. enqueue runs
 * execute on a new thread and routes the outcome to a NetCallback.
 */
package com.quatatra.qbanalyticslib.net;

import android.os.Build;

import com.quatatra.qbanalyticslib.log.QBLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class QBHttpClient {

  final int callTimeout;
  final int connectTimeout;
  final int readTimeout;
  final int writeTimeout;
  final String url;
  final String method;
  final Headers headers;
  RequestBody requestBody;
  final int bufSize;
  /**
   * Overwritten by each execute call and holds the last connection opened, so overlapping calls on
   * one client share it.
   */
  HttpURLConnection connect;

  public QBHttpClient() {
    this(new Builder());
  }

  public QBHttpClient(Builder builder) {
    this.callTimeout = builder.callTimeout;
    this.connectTimeout = builder.connectTimeout;
    this.readTimeout = builder.readTimeout;
    this.writeTimeout = builder.writeTimeout;
    this.method = builder.method;
    this.url = builder.url;
    this.headers = builder.headers;
    this.requestBody = builder.requestBody;
    this.bufSize = builder.bufSize;
  }

  /**
   * Blocking call: opens the connection, sends headers and body, reads the whole reply and
   * disconnects. Works for http and https URLs.
   */
  public Response execute() throws Exception {

    URL url = new URL(this.url);
    connect = (HttpURLConnection) url.openConnection();

    connect.setRequestMethod(method);
    // Output is enabled only when a body is set, so get(), which clears the body, opens no output
    // stream.
    connect.setDoOutput(requestBody != null);
    connect.setUseCaches(false);
    connect.setDoInput(true);
    // Over https, uses a socket factory built on the platform's default trust store instead of
    // the connection's own default.
    if (connect instanceof HttpsURLConnection) {
      ((HttpsURLConnection) connect).setSSLSocketFactory(createSSLSocketFactory());
    }

    connect.setConnectTimeout(connectTimeout);
    connect.setReadTimeout(readTimeout);

    // This is null only when the Builder was given headers(null). addRequestProperty adds to
    // earlier values rather than replacing them, so a later header("Content-Type", ...) is sent
    // alongside the default one.
    if (headers != null) {
      List<String> keys = headers.getKeys();
      List<String> values = headers.getValues();
      for (int i = 0; i < keys.size(); i++) {
        connect.addRequestProperty(keys.get(i), values.get(i));
      }
    }

    // Request properties must be set before connect, because HttpURLConnection rejects changes
    // once connected.
    connect.connect();

    if (requestBody != null) {
      // The body text is encoded as UTF-8 and flushed so the bytes reach the connection before the
      // reply is read.
      OutputStreamWriter os = new OutputStreamWriter(connect.getOutputStream(), "UTF-8");
      QBLog.w("QBHttpClient", "====requestBody====" + requestBody.toString());
      os.write(requestBody.toString());
      os.flush();
    }

    echoRequestHeaders(connect, requestBody);

    //根据返回状态码显示返回值
    InputStream in = connect.getErrorStream();
    // getErrorStream is non-null only after an error status that carries a body, so successful
    // replies fall back to the normal input stream.
    if (in == null) {
      in = connect.getInputStream();
    }

    // Reads in chunks of up to 512 KiB until read returns -1. The whole body ends up in one
    // in-memory byte array.
    byte[] data = new byte[1024 * 512];
    int len = 0;
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    while ((len = in.read(data)) > -1) {
      bos.write(data, 0, len);
    }

    Response response = new Response();

    response.setBody(bos.toByteArray());
    // enqueue compares this stored status against 200.
    response.setState(connect.getResponseCode());
    response.setResponseMessage(connect.getResponseMessage());

    bos.close();
    in.close();

    echoResponseHeaders(connect, response);

    connect.disconnect();
    return response;
  }

  /**
   * Builds a TLS socket factory whose only trust manager is the platform default X509 manager.
   * Exceptions from platformTrustManager propagate unchanged. A GeneralSecurityException from
   * SSLContext is wrapped as AssertionError on API 19 and later, and as RuntimeException below
   * that.
   */
  private SSLSocketFactory createSSLSocketFactory() throws Exception {
    TrustManager[] trustAllCerts = new TrustManager[]{platformTrustManager()};
    SSLContext sslContext;
    try {
      sslContext = SSLContext.getInstance("TLS");
      sslContext.init(null, trustAllCerts, null);
      return sslContext.getSocketFactory();
    } catch (GeneralSecurityException e) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        throw new AssertionError("No System TLS", e);
      }

      throw new RuntimeException("No System TLS", e); // The system has no TLS. Just give up.
    }
  }

  /**
   * Initialising with a null KeyStore loads the system default trust store. Any result other than
   * exactly one X509TrustManager is rejected with a RuntimeException.
   */
  private X509TrustManager platformTrustManager() throws Exception {
    TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
        TrustManagerFactory.getDefaultAlgorithm());
    trustManagerFactory.init((KeyStore) null);
    TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
    if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
      throw new RuntimeException(
          "Unexpected default trust managers: " + trustManagers.toString());
    }
    return (X509TrustManager) trustManagers[0];
  }

  /**
   * Logs the URL, the method and a fixed list of request header names, then the body text if one
   * was sent.
   */
  private void echoRequestHeaders(HttpURLConnection connets, RequestBody body) throws IOException {
    QBLog.w("QBHttpClient", "Request Headers: " + connets.getURL());
    QBLog.w("QBHttpClient", "{");

    //请求方法，返回状态行
    QBLog.w("QBHttpClient", " " + connets.getRequestMethod() + " / " + " HTTP/1.1");
    //请求头
    QBLog.w("QBHttpClient", " " + "Host" + ": " + connets.getRequestProperty("Host"));
    QBLog.w("QBHttpClient", " " + "Connection" + ": " + connets.getRequestProperty("Connection"));
    QBLog.w("QBHttpClient", " " + "Accept" + ": " + connets.getRequestProperty("Accept"));
    QBLog.w("QBHttpClient", " " + "User-Agent" + ": " + connets.getRequestProperty("User-Agent"));
    QBLog.w("QBHttpClient",
        " " + "Content-Type" + ": " + connets.getRequestProperty("Content-Type"));
    QBLog.w("QBHttpClient",
        " " + "Accept-Encoding" + ": " + connets.getRequestProperty("Accept-Encoding"));
    QBLog.w("QBHttpClient",
        " " + "Accept-Language" + ": " + connets.getRequestProperty("Accept-Language"));
    QBLog.w("QBHttpClient", " " + "Cookie" + ": " + connets.getRequestProperty("Cookie"));

    QBLog.w("QBHttpClient",
        " " + "Connection" + ": " + connets.getHeaderField("Connection"));
    if (body != null) {
      QBLog.w("QBHttpClient", "body: " + body.toString());
    }
    QBLog.w("QBHttpClient", "}");
  }

  /**
   * Logs the status line and selected response headers. A non-null response also logs its body,
   * decoded with the platform default charset.
   */
  public static void echoResponseHeaders(HttpURLConnection connets, Response response)
      throws IOException {

    QBLog.w("QBHttpClient", "Response Headers:" + connets.getURL());

    QBLog.w("QBHttpClient", "{");

    //请求方法，返回状态行
    QBLog.w("QBHttpClient", " " + "HTTP/1.1" + " " + connets.getResponseCode() + " " + connets
        .getResponseMessage());

    QBLog.w("QBHttpClient", " " + "status" + ": " + connets.getResponseCode() + " " + connets
        .getResponseMessage());
    QBLog.w("QBHttpClient", " " + "content-encoding" + ": " + connets
        .getContentEncoding());  //返回数据编码
    QBLog.w("QBHttpClient", " " + "content-length " + ": " + connets
        .getContentLength()); // 返回主内容的内容总长度
    QBLog.w("QBHttpClient", " " + "content-type" + ": " + connets.getContentType());
    QBLog.w("QBHttpClient", " " + "Date" + ": " + connets.getDate());
    QBLog.w("QBHttpClient", " " + "ConnectTimeout" + ": " + connets.getConnectTimeout());
    QBLog.w("QBHttpClient", " " + "expires" + ": " + connets.getExpiration());
    QBLog.w("QBHttpClient", " " + "content-type" + ": " + connets.getHeaderField("content-type"));

    if (response != null) {
      QBLog.w("QBHttpClient", "body: " + new String(response.getBody()));
    }

    QBLog.w("QBHttpClient", "}");
  }

  /**
   * Each call starts a new thread, so callbacks arrive on that thread, not the caller's. Only
   * status 200 counts as success, so 201 or 204 reach onFailed with a null exception. Every
   * exception, including an IOException thrown by onSuccess itself, reaches onFailed with an empty
   * Response, so one request can trigger both onSuccess and onFailed.
   */
  public void enqueue(NetCallback callback) {
    new Thread(new Runnable() {
      @Override public void run() {
        Response response = null;
        try {
          response = execute();
          if (callback != null) {
            if (response.getState() == 200) {
              callback.onSuccess(response);
            } else {
              callback.onFailed(response, null);
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
          if (callback != null) {
            callback.onFailed(new Response(), e);
          }
        }
      }
    }).start();
  }

  /**
   * Defaults are GET, 60-second connect, read and write timeouts, and two initial headers. url has
   * no default, so a client built without setUrl fails in execute when the URL is created.
   */
  public static final class Builder {
    String url;
    String method = "GET";
    int callTimeout = 0;
    int connectTimeout = 60 * 1000;
    int readTimeout = 60 * 1000;
    int writeTimeout = 60 * 1000;
    RequestBody requestBody;
    Headers headers;
    int bufSize = 10240;

    public Builder() {
      // Each Builder gets its own Headers preloaded by initHeader. header() appends to it, while
      // headers(Headers) replaces it and drops those defaults.
      headers = new Headers();
      initHeader();
    }

    private void initHeader() {
      headers.header("Charset", "UTF-8");
      headers.header("Content-Type", "application/x-www-form-urlencoded");
    }

    /**
     * Method and body are always set together, so whichever of post, get, put or delete is called
     * last wins.
     */
    private void method(String method, RequestBody requestBody) {
      this.method = method;
      this.requestBody = requestBody;
    }

    public Builder setCallTimeout(int callTimeout) {
      this.callTimeout = callTimeout;
      return this;
    }

    public Builder setConnectTimeout(int connectTimeout) {
      this.connectTimeout = connectTimeout;
      return this;
    }

    public Builder setReadTimeout(int readTimeout) {
      this.readTimeout = readTimeout;
      return this;
    }

    public Builder setWriteTimeout(int writeTimeout) {
      this.writeTimeout = writeTimeout;
      return this;
    }

    public Builder setUrl(String url) {
      this.url = url;
      return this;
    }

    public Builder header(String key, String value) {
      this.headers.header(key, value);
      return this;
    }

    public Builder headers(Headers headers) {
      this.headers = headers;
      return this;
    }

    public Builder post(RequestBody body) {
      method("POST", body);
      return this;
    }

    public Builder get() {
      method("GET", null);
      return this;
    }

    public Builder put(RequestBody body) {
      method("PUT", body);
      return this;
    }

    public Builder delete() {
      // The empty body still enables output, so a zero-length body is written.
      RequestBody body = new RequestBody();
      body.setBodyString("");
      method("DELETE", body);
      return this;
    }

    public Builder delete(RequestBody body) {
      method("DELETE", body);
      return this;
    }

    public QBHttpClient build() {
      return new QBHttpClient(this);
    }
  }
}
