/*
 * Fills a vertical RecyclerView with generated sample rows for a mixed-type adapter. The outer
 * loop runs ten times, and each pass adds one DateTitleItem followed by a run of generated items,
 * so with an inner count of 10 the list holds 10 × (1 + 10) = 110 entries. Dates and titles come
 * from fixed ranges and are the same on every pass; only the item contents are random.
 */
package com.norbetec.ui;

import utils.CollectionUtils;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.commands2.ColourItem;
import app.commands2.DateTitleItem;
import adapters.MixedItemAdapter;
import app.commands2.TextItem;

import collections.IterableUtils;
import collections.ListUtils;
import collections.StringUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.norbetec.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Random;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import ranges.CharIterable;
import ranges.CharProgressionIterator;
import ranges.CharRange;
import ranges.IntProgression;

public final class AdapterTestActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_adapter_test);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.activity_event_log_list);
        ArrayList arrayList = new ArrayList();
        int i4 = 1;
        while (true) {
            Calendar calendar = Calendar.getInstance();
            // Takes the last element of the 0..1000 progression, 1000, so the title's date is 1000
            // days before today; every pass yields the same date.
            List dayOffsets = CollectionUtils.toList(new IntProgression(0, 1000, 1));
            if (dayOffsets.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            calendar.add(Calendar.DAY_OF_YEAR, -((Number) dayOffsets.get(ListUtils.lastIndex(dayOffsets))).intValue());
            Locale locale = Locale.UK;
            // Formatted with the UK locale as a two-digit day, a two-digit month and a four-digit
            // year, separated by slashes.
            String format = new SimpleDateFormat("dd/MM/yyyy", locale).format(calendar.getTime());
            Intrinsics.checkNotNullExpressionValue(format, "format.format(calendar.time)");
            CharIterable charRange = new CharRange('a', 'z');
            int capacity = IterableUtils.collectionSizeOrDefault(charRange);
            ArrayList arrayList2 = new ArrayList(capacity);
            Iterator it = charRange.iterator();
            // Steps the char iterator by hand: when next reaches finalElement it clears hasNext
            // instead of stepping, so 'z' is still added and the loop then stops.
            while (((CharProgressionIterator) it).hasNext) {
                CharProgressionIterator charIterator = (CharProgressionIterator) it;
                int i5 = charIterator.next;
                if (i5 == charIterator.finalElement) {
                    if (!charIterator.hasNext) {
                        throw new NoSuchElementException();
                    }
                    charIterator.hasNext = false;
                } else {
                    charIterator.next = charIterator.step + i5;
                }
                arrayList2.add(Character.valueOf((char) i5));
            }
            // The first eight collected letters, "abcdefgh", are joined with no separator.
            String substring = StringUtils.joinToString(CollectionUtils.toList(arrayList2).subList(0, 8), "", null, null, null, 62);
            Locale locale2 = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
            // Only a lowercase first character is raised, using its title-case form when that
            // differs from plain upper case, so "abcdefgh" becomes "Abcdefgh"; an empty string, or
            // one that starts with any other character, is left unchanged.
            if (substring.length() > 0) {
                char charAt = substring.charAt(0);
                if (Character.isLowerCase(charAt)) {
                    StringBuilder sb = new StringBuilder();
                    char titleCase = Character.toTitleCase(charAt);
                    if (titleCase != Character.toUpperCase(charAt)) {
                        sb.append(titleCase);
                    } else {
                        String substring2 = substring.substring(0, 1);
                        Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                        String upperCase = substring2.toUpperCase(locale2);
                        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                        sb.append(upperCase);
                    }
                    String substring3 = substring.substring(1);
                    Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
                    sb.append(substring3);
                    substring = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(substring, "toString(...)");
                }
            }
            arrayList.add(new DateTitleItem(format, substring));
            // The last element of the 0..10 progression, 10, sets how many items follow each
            // title; a value below 1 would add none.
            List itemCounts = CollectionUtils.toList(new IntProgression(0, 10, 1));
            if (itemCounts.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            int intValue = ((Number) itemCounts.get(ListUtils.lastIndex(itemCounts))).intValue();
            if (1 <= intValue) {
                int i6 = 1;
                while (true) {
                    List choices = CollectionUtils.toList(new IntProgression(0, 1, 1));
                    if (choices.isEmpty()) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    // A positive last element of the 0..1 progression adds a text item holding a
                    // random UUID; otherwise the item is an opaque colour with three random
                    // channels, each in 0..255.
                    if (((Number) choices.get(ListUtils.lastIndex(choices))).intValue() > 0) {
                        String uuid = UUID.randomUUID().toString();
                        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
                        arrayList.add(new TextItem(uuid));
                    } else {
                        Random random = new Random();
                        arrayList.add(new ColourItem(Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256))));
                    }
                    if (i6 == intValue) {
                        break;
                    }
                    i6++;
                }
            }
            // Stops after the tenth pass, since i4 counts from 1.
            if (i4 == 10) {
                break;
            }
            i4++;
        }
        // The adapter gets the finished list once; nothing is added after it is attached.
        recyclerView.setAdapter(new MixedItemAdapter(arrayList));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }
}
