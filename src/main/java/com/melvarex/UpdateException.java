package com.melvarex;

import androidx.annotation.Nullable;

/**
 * An update check or download that stops: the code tells why (2xxx check, 3xxx download, 4001 the
 * file does not match its hash). Code 0 stops without an error (the file is already complete).
 */
public final class UpdateException extends RuntimeException implements UpdateResult {
    /** 没有新版本 */
    public static final int NO_NEWER = 2002;
    /** 新版本已被忽略 */
    public static final int IGNORED = 2003;

    private final int code;

    public UpdateException() {
        this(0, null);
    }

    public UpdateException(int code) {
        this(code, null);
    }

    public UpdateException(int code, @Nullable String detail) {
        super(detail);
        this.code = code;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        String detail = super.getMessage();
        return detail == null ? text(code) : text(code) + "(" + detail + ")";
    }

    @Override
    public boolean isError() {
        return code != 0;
    }

    private static String text(int code) {
        switch (code) {
            case 0:
                return "已下载完成";
            case 1003:
                return "下载已取消";
            case NO_NEWER:
                return "已是最新版本";
            case IGNORED:
                return "该版本已忽略";
            case 3003:
                return "存储空间不足";
            case 3004:
                return "下载地址无效";
            case 3005:
                return "下载失败，请检查网络";
            case 3007:
                return "下载超时";
            case 3008:
                return "下载失败，服务器返回错误";
            case 3009:
                return "下载不完整";
            case 4001:
                return "安装包校验失败";
            default:
                return "更新失败(" + code + ")";
        }
    }
}
