/*
 * Shows a list of commands passed in as a JSON string under the "commands" extra. The string is
 * parsed leniently with Gson into the list type that CommandListType describes, the result is
 * appended to commandList, and that same list backs the CommandListAdapter. A missing or empty
 * extra leaves the list empty, while malformed JSON or trailing content throws JsonSyntaxException
 * out of onCreate.
 */
package com.norbetec.ui;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.commands2.CommandListAdapter;
import app.commands2.CommandListType;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.Strictness;

import androidx.appcompat.app.AppCompatActivity;

import com.norbetec.R;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public final class ChildrenSmsCommandActivity extends AppCompatActivity {
    /**
     * Filled in onCreate and handed to the adapter as the same object, not a copy.
     */
    public final ArrayList commandList = new ArrayList();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_commands);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.commands_list);
        BaseBundle extras = getIntent().getExtras();
        Object list = null;
        // getString returns null for a missing key, and a null or empty string skips parsing
        // entirely.
        String string = extras != null ? extras.getString("commands") : null;
        ArrayList arrayList = this.commandList;
        if (string != null && string.length() != 0) {
            TypeToken commandListType = new CommandListType();
            Gson gson = new Gson();
            TypeToken typeToken = TypeToken.get(commandListType.getType());
            StringReader stringReader = new StringReader(string);
            JsonReader jsonReader = new JsonReader(stringReader);
            // Lenient mode applies only to this read; the finally block sets the reader back to
            // LEGACY_STRICT whatever the outcome.
            Strictness strictness = Strictness.LEGACY_STRICT;
            Objects.requireNonNull(strictness);
            jsonReader.setStrictness(strictness);
            Strictness strictness2 = Strictness.LENIENT;
            Objects.requireNonNull(strictness2);
            jsonReader.setStrictness(strictness2);
            // Stays 1 while the document is still empty; an empty document leaves the result null
            int i = 1;
            try {
                jsonReader.peek();
                i = 0;
                list = gson.getAdapter(typeToken).read(jsonReader);
            } catch (EOFException e2) {
                // An EOF after the first token has been seen means a truncated document, so it is
                // rethrown as a syntax error.
                if (i == 0) {
                    throw new JsonSyntaxException(e2);
                }
            } catch (IllegalStateException e3) {
                throw new JsonSyntaxException(e3);
            } catch (IOException e4) {
                throw new JsonSyntaxException(e4);
            } catch (AssertionError e5) {
                // Rethrown with the library version added to the message, keeping the original
                // error as the cause.
                throw new AssertionError("AssertionError (GSON 2.11.0): " + e5.getMessage(), e5);
            } finally {
                Objects.requireNonNull(strictness);
                jsonReader.setStrictness(strictness);
            }
            if (list != null) {
                try {
                    // Anything left after the parsed value, such as a second JSON array, rejects
                    // the whole input.
                    if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonSyntaxException("JSON document was not fully consumed.");
                    }
                } catch (MalformedJsonException e6) {
                    throw new JsonSyntaxException(e6);
                } catch (IOException e7) {
                    throw new JsonSyntaxException(e7);
                }
            }
            // "null" or a blank extra parses to no list, and the screen stays empty.
            if (list != null) {
                arrayList.addAll((Collection) list);
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(new CommandListAdapter(arrayList, this));
    }
}
