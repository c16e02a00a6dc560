// Stand-in for Volley 1.1's com.android.volley.toolbox.HttpResponse (status code, headers and body of
// one response), built as the Apache response that Volley 1.0.19's stacks return to BasicNetwork.
package toolbox;

import com.android.volley.Header;

import org.apache.http.ProtocolVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

import java.io.InputStream;
import java.util.List;

public class HttpResponse extends BasicHttpResponse {

    public HttpResponse(int statusCode, List<Header> headers) {
        this(statusCode, headers, -1, null);
    }

    public HttpResponse(int statusCode, List<Header> headers, int contentLength, InputStream content) {
        super(new BasicStatusLine(new ProtocolVersion("HTTP", 1, 1), statusCode, ""));
        for (Header header : headers) {
            addHeader(header.getName(), header.getValue());
        }
        if (content != null) {
            BasicHttpEntity entity = new BasicHttpEntity();
            entity.setContent(content);
            entity.setContentLength(contentLength);
            setEntity(entity);
        }
    }
}
