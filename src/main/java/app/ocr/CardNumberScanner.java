/*
 * Reads a payment card's number and expiry from camera frames with ML Kit on-device text
 * recognition and reports them to a ResultListener. The base detector hands each frame to
 * detectInImage, and onSuccess then passes the recognized text to readCardNumber before logging
 * the layout. Regular expressions search each frame's text. A card number is accepted only after
 * the same string has been seen minCount times, and the first valid expiry is kept. Results
 * accumulate in cardFields across frames until reset clears them.
 */
package app.ocr;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;
import com.fenlato.mvb_redesign.ui.paybill.scancard.util.GraphicOverlay;
import com.fenlato.ui.util.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.settings.CameraPreferences;
import app.settings.CardFormKeys;
import app.vision.ResultListener;

public class CardNumberScanner extends TextDetectorBase<Text> {
    private static final String TAG = "a";
    private final TextRecognizer recognizer;
    private final ResultListener listener;

    private final Boolean torchAvailable, autoFocusAvailable;
    private final boolean hdrAvailable;
    /**
     * Counts how many frames produced each distinct number string. Its size is also the number of
     * distinct readings, which ends the scan.
     */
    private Map<String, Integer> cardCounts = new HashMap<>();
    /**
     * With 3, a number needs three sightings to be accepted, and four distinct number strings end
     * the scan.
     */
    private int minCount = 3;
    /**
     * Set once onCompleted has been sent; no results or completion follow until reset.
     */
    private boolean completed = false;

    String expiryPattern = "\\d{2}\\/\\d{2}";
    String shortExpiryPattern = "\\d{1}\\/\\d{2}";
    /**
     * Four groups of four digits separated by single spaces, for example "1234 5678 9012 3456";
     * other spacings are not matched.
     */
    String cardNumberPattern = "\\d{4}\\ \\d{4}\\ \\d{4}\\ \\d{4}";
    /**
     * Guards readCardNumber against starting a second read while one frame is still being handled.
     */
    boolean scanning = false;
    /**
     * Accumulated results keyed by CardFormKeys: the accepted card number and the first valid
     * expiry.
     */
    Map<String, String> cardFields = new HashMap<>();

    public CardNumberScanner(Context context, TextRecognizerOptionsInterface options, ResultListener listener) {
        super(context);
        torchAvailable = CameraPreferences.isRecognizedTextGroupingEnabled(context);
        autoFocusAvailable = CameraPreferences.isLanguageTagEnabled(context);
        hdrAvailable = CameraPreferences.isTextConfidenceEnabled(context);
        recognizer = TextRecognition.getClient(options);
        this.listener = listener;
        // Clears both maps and the completed flag before any frame arrives.
        reset();
    }

    @Override
    protected Task<Text> detectInImage(InputImage image) {
        return recognizer.process(image);
    }

    @Override
    protected void onFailure(Exception e) {
        Logger.w(TAG, "Text detection failed." + e);
    }

    @Override
    protected void onSuccess(Text results, GraphicOverlay overlay) {
        // Only the length of the text is logged, not the text itself.
        Logger.d(TAG, "On-device Text detection successful == " + results.getText().length() + " chars");

        logResults(results);
    }

    // Functions for card number reading.
    private void logResults(Text results) {
        if (results != null) {
            Logger.d("FinalTextLogs:", "Text length: " + results.getText().length());
            // Card data is read before the verbose per-element logging below.
            readCardNumber(results);
            Logger.v("LogTagForTest", "Detected text has : " + results.getTextBlocks().size() + " blocks");
            for (int i = 0; i < results.getTextBlocks().size(); ++i) {
                Text.TextBlock textBlock = results.getTextBlocks().get(i);
                Logger.v("LogTagForTest", String.format("Detected text block %d has %d lines", i, textBlock.getLines().size()));
                for (int j = 0; j < textBlock.getLines().size(); ++j) {
                    Text.Line line = textBlock.getLines().get(j);
                    Logger.v("LogTagForTest", String.format("Detected text line %d has %d elements", j, line.getElements().size()));
                    for (int k = 0; k < line.getElements().size(); ++k) {
                        Text.Element element = line.getElements().get(k);
                        // Only the element's length, bounding box and corner points are logged,
                        // never its text.
                        Logger.v("LogTagForTest", String.format("Detected text element %d has %d chars", k,
                                element.getText().length()));
                        Logger.v("LogTagForTest", String.format("Detected text element %d has a bounding box: %s", k,
                                element.getBoundingBox().flattenToString()));
                        Logger.v("LogTagForTest",
                                String.format("Expected corner point size is 4, get %d", element.getCornerPoints().length));
                        for (Point point : element.getCornerPoints()) {
                            Logger.v("LogTagForTest",
                                    String.format("Corner point for element %d is located at: x - %d, y = %d", k, point.x, point.y));
                        }
                    }
                }
            }
        }
    }

    private void readCardNumber(Text results) {
        try {
            if (!scanning) {
                scanning = true;
                if (results != null) {
                    // countCardNumber may set completed during this call, and then the check below
                    // sends nothing for this frame.
                    extractCardData(results.getText());
                    if (!completed && cardFields != null && cardFields.size() > 0) {
                        // Sends the same accumulated map, not a copy, on every frame once any
                        // field is set, until the scan has completed.
                        notifyListener(true, cardFields);
                    }
                }
                scanning = false;
            }else{
                Logger.e(TAG, "Reading card number in progress.");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When keepScanning is true the map goes to onResultsReady; when it is false only onCompleted
     * is called, and the map is not passed on.
     */
    private void notifyListener(boolean keepScanning, Map<String, String> cardDetails) {
        if (keepScanning) {
            listener.onResultsReady(cardDetails);
        } else {
            // to stop scanning
            listener.onCompleted();
        }
    }

    private void extractCardData(String text) {
        if (!TextUtils.isEmpty(text)) {
            // Search for card number
            String cc = findMatch(text, cardNumberPattern);
            if (!TextUtils.isEmpty(cc) && matchesRegex(cc, cardNumberPattern)) {
                countCardNumber(cc);
            }

            // Search for card expiry
            String exp = findMatch(text, expiryPattern);
            // isValidExpiry rejects for example "13/27", whose month is above 12, and "00/27",
            // whose month is 0.
            if (!TextUtils.isEmpty(exp) && matchesRegex(exp, expiryPattern) && isValidExpiry(exp)) {
                try {
                    // The first valid expiry found is kept, and later frames do not replace it.
                    if(cardFields.get(CardFormKeys.expDateKey)==null)
                        cardFields.put(CardFormKeys.expDateKey, exp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Searching for short expiry like 9/25
            exp = findMatch(text, shortExpiryPattern);
            // Only used while no expiry is stored, so a short form like 9/25 fills the field only
            // if the two-digit search found nothing valid.
            if (!TextUtils.isEmpty(exp) && matchesRegex(exp, shortExpiryPattern) && isValidExpiry(exp)
                    && cardFields.get(CardFormKeys.expDateKey) == null) {
                try {
                    cardFields.put(CardFormKeys.expDateKey, exp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void countCardNumber(String cc) {
        // Each call adds one sighting: a new string starts at 1, and a repeated one goes up by 1.
        if (cardCounts.get(cc) != null) {
            int cardCount = cardCounts.get(cc);
            cardCount = cardCount + 1;
            cardCounts.put(cc, cardCount);
        } else {
            cardCounts.put(cc, 1);
        }
        if (cardCounts != null && cardCounts.size() > 0) {
            String card = "";
            int cardCnt = 0;
            // Picks the string with the highest count. Because the comparison is strict, a tie
            // goes to the entry reached first in HashMap order, and that order is not defined.
            for (Map.Entry<String, Integer> entry : cardCounts.entrySet()) {
                if (entry.getValue() > cardCnt) {
                    // Only the last four digits of the card number are logged
                    String number = entry.getKey();
                    Logger.d(TAG, "CC Number:****" + number.substring(Math.max(0, number.length() - 4))
                            + " CC Val:" + entry.getValue());
                    cardCnt = entry.getValue();
                    card = entry.getKey();
                }
            }
            // Example: if "1234 5678 9012 3456" has count 3 and every other string has less, it is
            // stored as the card number. At count 2 nothing new is stored.
            if (cardCnt >= minCount) {
                cardFields.put(CardFormKeys.cardNumberKey, card);
            }
        }
        // Ends the scan once four distinct number strings have been counted. The completed flag
        // keeps onCompleted to one call until reset.
        if (!completed && cardCounts.size() >= minCount+1) {
            completed = true;
            Logger.d(TAG, "Stop CC scan - Map size >=" + (minCount + 1));
            notifyListener(false, cardFields);
        }
    }

    private boolean isValidExpiry(String exp) {
        try {
            // Example: "09/27" splits into month 9 and year 27 and passes. A non-numeric part
            // throws, is caught, and yields false.
            String[] sub = exp.split("/");
            if (sub != null && sub.length == 2) {
                int month = Integer.parseInt(sub[0]);
                int year = Integer.parseInt(sub[1]);
                if (month > 0 && month <= 12 && year > 0)
                    return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void stop() {
        super.stop();
        // Closes the ML Kit recognizer after the base class has stopped.
        recognizer.close();
    }

    public static String findMatch(String text, String pattern) {
        // Compiles the pattern on every call. Callers in this class pass only non-empty text.
        Pattern pat = Pattern.compile(pattern);
        Matcher mat = pat.matcher(text);
        Logger.d(TAG, "sparse array data " + ": text length :" + text.length() + "  regex :" + pattern);
        if (mat.find()) {
            return mat.group();
        } else
            return null;
    }

    // Matches pattern completely
    public boolean matchesRegex(String str, String regex) {
        Pattern pat = Pattern.compile(regex);
        Matcher mat = pat.matcher(str);
        return mat != null && mat.matches();
    }

    /**
     * Clears the counts, the fields and completed, so a new scan can report results and complete
     * again. The scanning flag is left unchanged.
     */
    public void reset() {
        cardCounts.clear();
        cardFields.clear();
        completed = false;
    }
}
