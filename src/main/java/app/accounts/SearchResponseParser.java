/*
 * Reads a whole response stream into text and later parses that text into LineListData.
 * parseStream stores the text in the inherited name field and getResult reads it back, so
 * parseStream has to run first.
 */
package app.accounts;

import com.fenlato.data.account.accountslist.account_redesign.account_list.LineListData;
import com.fenlato.ui.util.Logger;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import app.converter.GsonUtils;
import app.response7.ResponseParser;

public class SearchResponseParser extends ResponseParser {

    private static final String TAG = "c";

    @Override
    public Object getResult() {
        Logger.d("Serach Response", name);
        // Parses whatever name holds at call time, which is null after a failed read.
        LineListData searchDetailResponse = GsonUtils.fromJson(LineListData.class, name);
        return searchDetailResponse;
    }

    @Override
    public void parseStream(InputStream stream) {
        String response = "";
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(stream));
            String line;
            StringBuilder builder = new StringBuilder();
            try {
                while ((line = in.readLine()) != null) {
                    // Each line gets a trailing newline, so the lines "a" and "b" become "a\nb\n".
                    // readLine drops the original terminators, so "\r\n" comes out as "\n".
                    builder.append(line + "\n");
                }
            } finally {
                // Closing in finally releases the reader, and with it the stream, even when a read
                // throws.
                in.close();
            }
            response = builder.toString();

            setSearchResponse(response);
        } catch (Exception e) {
            // A read failure is logged and name is cleared, so no earlier response is kept.
            Logger.i(TAG, "" + e);
            setSearchResponse(null);
        }
    }

    public void setSearchResponse(String response) {
        this.name = response;
    }
}
