package com.app.core;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import kotlin.Unit;
import com.c.data.Me;
import com.c.data.UserConfig;
import com.common.MediaStoreUris;
import androidx.lifecycle.LiveData;
import com.log.Logger2;
import com.calsato.PermissionChecker;
import com.permission.PermissionCheckerKt;
import com.helper.StorageConstants;
import kotlin.jvm.internal.Reflection;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.Charset;

public final class UserConfigWriter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final UserConfigWriter INSTANCE = new UserConfigWriter();

    @Override
    public Object invoke(Object value) {
        invoke((String) value);
        return Unit.INSTANCE;
    }

    public final void invoke(String id) {
        String file_name = "kkys_user_config.txt";

        Logger2.log("testMe id UD " + id);
        LiveData<Me> userSubject = UserManager.userSubject;

        if (PermissionChecker.isGranted(AppContext.getApplication(), PermissionCheckerKt.asList(new String[]{"android.permission.MANAGE_EXTERNAL_STORAGE"}))) {
            kotlinx.serialization.json.Json serializer = kotlinx.serialization.json.Json.Default;
            UserManager.UserStore store = UserManager.UserStore.INSTANCE;
            String userId = store.getUser().getId();
            kotlin.reflect.KProperty<Object> tokenProperty = UserManager.UserStore.properties[1];
            String token = (String) UserManager.UserStore.token.getValue(store, tokenProperty);

            UserConfig user_config = new UserConfig(userId, token);

            String content = serializer.encodeToString(
                    kotlinx.serialization.SerializersKt.serializer(serializer.getSerializersModule(), Reflection.typeOf(UserConfig.class)),
                    user_config
            );

            Logger2.log("config set");
            String DIR_NAME = StorageConstants.DOWNLOADS_DIR;
            Context context = AppContext.getApplication();

            if (Build.VERSION.SDK_INT >= 30) {
                // Scoped storage: overwrite the existing entry if there is one, otherwise insert a new one
                Logger2.log("config - setTextScope");

                Uri externalUri = MediaStoreUris.getExternalUri();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(externalUri, "getContentUri(\"external\")");
                ContentResolver resolver = context.getContentResolver();

                Cursor cursor = resolver.query(externalUri, null, "_display_name=?", (String[]) kotlin.collections.CollectionsKt.listOf(file_name).toArray(new String[0]), null);

                if (cursor != null) {
                    boolean updated = false;
                    try {
                        if (cursor.moveToNext()) {
                            Uri itemUri = ContentUris.withAppendedId(externalUri, cursor.getLong(cursor.getColumnIndex("_id")));
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemUri, "withAppendedId(externalUri, it.getLong(index))");
                            Logger2.log("config update -------- index");

                            try {
                                OutputStream stream = resolver.openOutputStream(itemUri, "wt");
                                if (stream != null) {
                                    try {
                                        byte[] bytes = content.getBytes(kotlin.text.Charsets.UTF_8);
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                                        stream.write(bytes);
                                    } catch (Throwable writeError) {
                                        com.app.io.AQA.zf3(stream, writeError);
                                        throw writeError;
                                    }
                                    com.app.io.AQA.zf3(stream, null);
                                }
                            } catch (Exception e) {
                                Logger2.log("config update -------- " + e.getMessage());
                            }
                            updated = true;
                        }
                    } catch (Throwable cursorError) {
                        com.app.io.AQA.zf3(cursor, cursorError);
                        throw cursorError;
                    }
                    com.app.io.AQA.zf3(cursor, null);
                    if (updated) {
                        return;
                    }
                }

                Logger2.log("config insert");
                ContentValues contentValues = new ContentValues();
                contentValues.put("mime_type", "text/plain");
                contentValues.put("_display_name", file_name);
                contentValues.put("title", file_name);
                contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS);

                try {
                    Uri insertUri = resolver.insert(externalUri, contentValues);
                    if (insertUri == null) {
                        return;
                    }

                    OutputStream stream = resolver.openOutputStream(insertUri);
                    if (stream == null) {
                        return;
                    }

                    try {
                        byte[] bytes = content.getBytes(kotlin.text.Charsets.UTF_8);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                        stream.write(bytes);
                    } catch (Throwable writeError) {
                        com.app.io.AQA.zf3(stream, writeError);
                        throw writeError;
                    }

                    com.app.io.AQA.zf3(stream, null);
                } catch (Exception e) {
                    Logger2.log("config insert -------- " + e.getMessage());
                }
            } else {
                Logger2.log("config - setTextNormal");
                File file_dir_s = Environment.getExternalStoragePublicDirectory(StorageConstants.DOWNLOADS_DIR);

                if (!file_dir_s.exists()) {
                    Logger2.log("config set - mkdir");
                    file_dir_s.mkdir();
                }

                File file = new File(file_dir_s, file_name);

                if (!file.exists()) {
                    Logger2.log("config set - createNewFile");
                    try {
                        file.createNewFile();
                    } catch (Exception e) {
                        Logger2.log("config set - error " + e.getMessage());
                    }
                }

                try {
                    Charset charset = kotlin.text.Charsets.UTF_8;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charset, "charset");
                    byte[] content_byte = content.getBytes(charset);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(content_byte, "this as java.lang.String).getBytes(charset)");
                    kotlin.io.FilesKt.writeBytes(file, content_byte);
                    Logger2.log("config setTextNormal");
                } catch (Exception e) {
                    Logger2.log("config setTextNormal --------->" + e.getMessage());
                }

            }
        }
    }

    public UserConfigWriter() {
        super(1);
    }
}
