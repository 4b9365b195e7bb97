/*
 * A singleton Kotlin function that, when invoked, saves the current user's id and token as JSON in
 * a text file in the app's files directory. It runs only when the MANAGE_EXTERNAL_STORAGE check
 * passes; otherwise it does nothing after logging.
 */
package com.app.core;

import android.content.Context;

import kotlin.Unit;
import com.c.data.Me;
import com.c.data.UserConfig;
import androidx.lifecycle.LiveData;
import com.log.Logger2;
import com.calsato.PermissionChecker;
import com.permission.PermissionCheckerKt;
import kotlin.jvm.internal.Reflection;

import java.io.File;
import java.nio.charset.Charset;

public final class UserConfigWriter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final UserConfigWriter INSTANCE = new UserConfigWriter();

    @Override
    public Object invoke(Object value) {
        invoke((String) value);
        return Unit.INSTANCE;
    }

    /**
     * The id argument is only logged. The file content comes from UserManager.UserStore, not from
     * this parameter.
     */
    public final void invoke(String id) {
        String file_name = "kkys_user_config.txt";

        Logger2.log("testMe id UD " + id);
        LiveData<Me> userSubject = UserManager.userSubject;

        if (PermissionChecker.isGranted(AppContext.getApplication(), PermissionCheckerKt.asList(new String[]{"android.permission.MANAGE_EXTERNAL_STORAGE"}))) {
            kotlinx.serialization.json.Json serializer = kotlinx.serialization.json.Json.Default;
            UserManager.UserStore store = UserManager.UserStore.INSTANCE;
            String userId = store.getUser().getId();
            // Index 1 of UserStore.properties must stay the token property. This getter reads the
            // delegated value under that property.
            kotlin.reflect.KProperty<Object> tokenProperty = UserManager.UserStore.properties[1];
            String token = (String) UserManager.UserStore.token.getValue(store, tokenProperty);

            UserConfig user_config = new UserConfig(userId, token);

            // Serializes UserConfig(userId, token) with the default Json instance and a serializer
            // found for the UserConfig type.
            String content = serializer.encodeToString(
                    kotlinx.serialization.SerializersKt.serializer(serializer.getSerializersModule(), Reflection.typeOf(UserConfig.class)),
                    user_config
            );

            Logger2.log("config set");
            Context context = AppContext.getApplication();

            Logger2.log("config - setTextNormal");
            // The app's own storage: no other app can read or replace the id and token
            File file_dir_s = context.getFilesDir();

            // The result of mkdir is not checked. If creating the directory fails, the later write
            // fails and that failure is logged.
            if (!file_dir_s.exists()) {
                Logger2.log("config set - mkdir");
                file_dir_s.mkdir();
            }

            File file = new File(file_dir_s, file_name);

            // If createNewFile fails, the error is logged and the write is still attempted below,
            // since writeBytes can create the file itself.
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
                // writeBytes replaces any earlier content, so the file holds only the latest id
                // and token, encoded as UTF-8.
                kotlin.io.FilesKt.writeBytes(file, content_byte);
                Logger2.log("config setTextNormal");
            } catch (Exception e) {
                Logger2.log("config setTextNormal --------->" + e.getMessage());
            }
        }
    }

    public UserConfigWriter() {
        super(1);
    }
}
