/*
 * Stores chatbot conversation rows in one SQLite table, chat_bot_tbl, inside the database mvb_db
 * at schema version 7. SQLiteOpenHelper calls onCreate to build the table on first open, and calls
 * onUpgrade when the version rises; onUpgrade drops and rebuilds the table, so stored chats do not
 * survive an upgrade. insertChat and the two update methods write rows, and getChats and
 * getMaxQueryNum read them; like clearChats, each one fetches the helper's writable database. When
 * the database object is non-null, every statement is routed through New Relic's
 * SQLiteInstrumentation so the agent can record it.
 */
package chat.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.fenlato.data.chatbot.ChatRow;
import com.fenlato.ui.util.Logger;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class ChatDatabase extends SQLiteOpenHelper {
  private static final String TAG = ChatDatabase.class.getSimpleName();

  public ChatDatabase(Context context){
    // Version 7 is the schema version. Raising it makes SQLiteOpenHelper call onUpgrade on the
    // next open, which wipes chat_bot_tbl. The null CursorFactory selects the default cursors.
    super(context, "mvb_db", null, 7);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // db is declared as SQLiteDatabase, so this instanceof test holds for any non-null db, and the
    // statement runs through SQLiteInstrumentation in the else branch. Every method below repeats
    // this pattern.
    if(!(db instanceof SQLiteDatabase)) {
      db.execSQL("CREATE TABLE chat_bot_tbl(" +
          "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
          "label TEXT," +
          "chatTxt TEXT," +
          "chatSrc TEXT," +
          "queryNum INTEGER," +
          "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP," +
          "liveChatBtn TEXT," +
          "liveChatBtnEnable TEXT," +
          "salesChatBtn TEXT," +
          "salesChatBtnEnable TEXT," +
          "liveChatErrorCode TEXT," +
          "liveChatEmailLabel TEXT," +
          "liveChatEmailValue TEXT," +
          "liveChatEmailLeftButton TEXT," +
          "liveChatEmailRightButton TEXT," +
          "liveChatEmailContainerEnable TEXT"+ ")");
    }else{
      // The table has 16 columns. _id is AUTOINCREMENT, so ids are not reused even after
      // clearChats empties the table. timestamp defaults to SQLite's CURRENT_TIMESTAMP, a UTC text
      // value in YYYY-MM-DD HH:MM:SS form. No method in this class writes the liveChatEmail label,
      // value, left-button or right-button columns.
      SQLiteInstrumentation.execSQL(db, "CREATE TABLE chat_bot_tbl(" +
          "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
          "label TEXT," +
          "chatTxt TEXT," +
          "chatSrc TEXT," +
          "queryNum INTEGER," +
          "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP," +
          "liveChatBtn TEXT," +
          "liveChatBtnEnable TEXT," +
          "salesChatBtn TEXT," +
          "salesChatBtnEnable TEXT," +
          "liveChatErrorCode TEXT," +
          "liveChatEmailLabel TEXT," +
          "liveChatEmailValue TEXT," +
          "liveChatEmailLeftButton TEXT," +
          "liveChatEmailRightButton TEXT," +
          "liveChatEmailContainerEnable TEXT"+ ")");
    }
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // Drops the table whatever oldVersion and newVersion are, discarding all chat history, and
    // then onCreate rebuilds it empty. Without the DROP, the CREATE TABLE in onCreate would fail
    // because the table already exists.
    if(!(db instanceof SQLiteDatabase)) {
      db.execSQL("DROP TABLE IF EXISTS chat_bot_tbl");
    }else {
      SQLiteInstrumentation.execSQL(db, "DROP TABLE IF EXISTS chat_bot_tbl");
    }
    onCreate(db);
  }

  /**
   * Inserts one chat row and returns the id produced by the insert. The synchronized block
   * serializes insertChat calls on this helper, so two inserts cannot interleave their open,
   * insert and close. The other methods do not take this lock.
   */
  public long insertChat(ChatRow chatRow) {
    synchronized (this) {
      // get writable database as we want to write data
      SQLiteDatabase db = getWritableDatabase();
      // `id` and `timestamp` will be inserted automatically.
      // no need to add them
      ContentValues values = new ContentValues();
      values.put("label", chatRow.getLabel());
      values.put("chatTxt", chatRow.getChatTxt());
      values.put("chatSrc", chatRow.getChatSrc());
      values.put("queryNum", chatRow.getQueryNum());
      values.put("liveChatBtn", chatRow.getLiveChatButtonLbl());
      values.put("liveChatBtnEnable", chatRow.getLiveChatButtonEnable());
      values.put("salesChatBtn", chatRow.getSalesChatButtonLbl());
      values.put("salesChatBtnEnable", chatRow.getSalesChatButtonEnable());
      // liveChatErrorCode is filled from getChatMsgColorCode, and getChats reads it back through
      // setChatMsgColorCode, so both sides must change together.
      values.put("liveChatErrorCode", chatRow.getChatMsgColorCode());
      values.put("liveChatEmailContainerEnable", chatRow.getLiveChatEmailContainerEnable());
      // insert row
      long chatId = 0;

      if(!(db instanceof SQLiteDatabase)) {
        chatId = db.insert("chat_bot_tbl", null, values);
      }else{
        SQLiteDatabase db2 = (SQLiteDatabase) db;
        chatId = SQLiteInstrumentation.insert(db2, "chat_bot_tbl", null, values);
      }
      // close db connection
      db.close();
      // return newly inserted row id
      return chatId;
    }
  }

  /**
   * Overwrites label, chatTxt, liveChatBtnEnable and liveChatEmailContainerEnable on every row
   * whose chatSrc equals this row's chatSrc, and returns the number of rows changed. For example,
   * three stored rows with chatSrc "bot" all receive the same text, and a result of 0 means no row
   * matched. chatSrc is also put, but it equals the WHERE value, so it does not change.
   * String.valueOf turns a null chatSrc into the text "null".
   */
  public int updateChat(ChatRow chatRow) {
    // get writable database as we want to write data
    SQLiteDatabase db = getWritableDatabase();
    ContentValues values = new ContentValues();
    values.put("label", chatRow.getLabel());
    values.put("chatTxt", chatRow.getChatTxt());
    values.put("chatSrc", chatRow.getChatSrc());
    values.put("liveChatBtnEnable", chatRow.getLiveChatButtonEnable());
    values.put("liveChatEmailContainerEnable", chatRow.getLiveChatEmailContainerEnable());
    // update the rows with the same chatSrc

    String[] args = { String.valueOf(chatRow.getChatSrc())};
    int updateChat = 0;

    if(!(db instanceof SQLiteDatabase)) {
      updateChat = db.update("chat_bot_tbl", values, "chatSrc = ?", args);
    }else{
      SQLiteDatabase db2 = (SQLiteDatabase) db;
      updateChat = SQLiteInstrumentation.update(db2, "chat_bot_tbl", values, "chatSrc = ?", args);
    }
    return updateChat;
  }

  /**
   * Runs the same chatSrc-keyed update as updateChat, but writes salesChatBtnEnable instead of the
   * two live-chat flags, which stay untouched.
   */
  public int updateSalesChat(ChatRow chatRow) {
    // get writable database as we want to write data
    SQLiteDatabase db = getWritableDatabase();
    ContentValues values = new ContentValues();
    values.put("label", chatRow.getLabel());
    values.put("chatTxt", chatRow.getChatTxt());
    values.put("chatSrc", chatRow.getChatSrc());
    values.put("salesChatBtnEnable", chatRow.getSalesChatButtonEnable());
    // update the rows with the same chatSrc

    String[] args = { String.valueOf(chatRow.getChatSrc())};
    int updateChat = 0;

    if(!(db instanceof SQLiteDatabase)) {
      updateChat = db.update("chat_bot_tbl", values, "chatSrc = ?", args);
    }else{
      SQLiteDatabase db2 = (SQLiteDatabase) db;
      updateChat = SQLiteInstrumentation.update(db2, "chat_bot_tbl", values, "chatSrc = ?", args);
    }
    return updateChat;
  }


  /**
   * Returns all rows newest first, because _id grows with each insert and the query sorts it in
   * descending order. An empty table gives an empty list, not null. Twelve columns are copied into
   * each ChatRow.
   */
  public List<ChatRow> getChats() {
    List<ChatRow> chatRowList = new ArrayList<ChatRow>();
    // Select All Query
    String selectQuery = "SELECT  * FROM chat_bot_tbl ORDER BY _id DESC";
    SQLiteDatabase db = getWritableDatabase();
    Cursor cursor = null;


    if(!(db instanceof SQLiteDatabase)) {
      cursor = db.rawQuery(selectQuery, null);
    }else{
      SQLiteDatabase db2 = (SQLiteDatabase) db;
      cursor = SQLiteInstrumentation.rawQuery(db2,selectQuery, null);
    }
    // looping through all rows and adding to list
    if (cursor != null && cursor.getCount()>0 && cursor.moveToFirst()) {
      do {
        ChatRow chat = new ChatRow();
        // getColumnIndex returns -1 for a missing column, so renaming a column in onCreate without
        // updating these names makes these reads fail.
        chat.setId(cursor.getInt(cursor.getColumnIndex("_id")));
        chat.setLabel(cursor.getString(cursor.getColumnIndex("label")));
        chat.setChatSrc(cursor.getString(cursor.getColumnIndex("chatSrc")));
        chat.setChatTxt(cursor.getString(cursor.getColumnIndex("chatTxt")));
        chat.setTimestamp(cursor.getString(cursor.getColumnIndex("timestamp")));
        chat.setQueryNum(cursor.getInt(cursor.getColumnIndex("queryNum")));
        chat.setLiveChatButtonLbl(cursor.getString(cursor.getColumnIndex("liveChatBtn")));
        chat.setLiveChatButtonEnable(cursor.getString(cursor.getColumnIndex("liveChatBtnEnable")));
        chat.setSalesChatButtonLbl(cursor.getString(cursor.getColumnIndex("salesChatBtn")));
        chat.setSalesChatButtonEnable(cursor.getString(cursor.getColumnIndex("salesChatBtnEnable")));
        chat.setChatMsgColorCode(cursor.getString(cursor.getColumnIndex("liveChatErrorCode")));
        chat.setLiveChatEmailContainerEnable(cursor.getString(cursor.getColumnIndex("liveChatEmailContainerEnable")));
        chatRowList.add(chat);
      } while (cursor.moveToNext());
    }

    // close db connection
    if(cursor != null) {
      // The cursor is closed before the database it reads from.
      cursor.close();
    }
    db.close();
    // return chat list
    return chatRowList;
  }

  /**
   * Deletes every row but keeps the table. Because _id is AUTOINCREMENT, later inserts continue
   * numbering above the highest id ever used. Any exception is logged and swallowed, so callers
   * get no signal that the delete failed.
   */
  public void clearChats() {
    String selectQuery = "delete from chat_bot_tbl";
    try{
      SQLiteDatabase db = getWritableDatabase();

      if(!(db instanceof SQLiteDatabase)) {
        db.execSQL(selectQuery);
      }else{
        SQLiteDatabase db2 = (SQLiteDatabase) db;
        SQLiteInstrumentation.execSQL(db2,selectQuery);
      }
      db.close();
    } catch (Exception e) {
      Logger.e(TAG, "Exception occurred while executing SQL " + e);
    }
  }

  /**
   * Returns the largest stored queryNum. An aggregate with no GROUP BY yields exactly one row, so
   * the loop body runs once. On an empty table that row holds NULL instead of a number.
   */
  public int getMaxQueryNum() {
    // Highest query number
    String selectQuery = "SELECT max(queryNum) FROM chat_bot_tbl";

    SQLiteDatabase db = getWritableDatabase();
    Cursor cursor = null;


    if(!(db instanceof SQLiteDatabase)) {
      cursor = db.rawQuery(selectQuery, null);
    }else{
      SQLiteDatabase db2 = (SQLiteDatabase) db;
      cursor = SQLiteInstrumentation.rawQuery(db2,selectQuery, null);
    }
    int max = 0;
    // read the max value
    if (cursor.moveToFirst()) {
      do {
        max = cursor.getInt(0);
      } while (cursor.moveToNext());
    }

    cursor.close();
    // close db connection
    db.close();
    // return max query number
    return max;
  }
}
