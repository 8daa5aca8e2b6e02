/*
 * Prepares rich-text HTML for a WebView by removing size and style attributes from img tags and
 * wrapping the result in a fixed page.
 */
package com.example.xinlive.base.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexStringUtils {

    /**
     * Matches each img tag from "<img" up to the next ">", in any letter case.
     */
    private static final Pattern IMG_TAG = Pattern.compile("<img[^>]*>", Pattern.CASE_INSENSITIVE);
    /**
     * Matches a style, width or height attribute after whitespace, with a double-quoted,
     * single-quoted or bare value. For example, <img width="300" src="a.png"> becomes <img
     * src="a.png">.
     */
    private static final String IMG_SIZE_ATTR = "(?i)\\s(style|width|height)\\s*=\\s*(\"[^\"]*\"|'[^']*'|[^\\s>]+)";

    /**
     * 富文本转为 WebView 可显示的页面：去掉图片自带的宽高/样式，
     * 再套上与 BaseActivity.convStringData 相同的自适应页面（图片铺满宽度）
     */
    public static String convWebViewData(String html) {
        // A null input yields the wrapper page with an empty body.
        if (html == null) {
            html = "";
        }
        Matcher matcher = IMG_TAG.matcher(html);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            // quoteReplacement keeps any $ or \ inside the tag text from being read as group
            // references.
            matcher.appendReplacement(sb, Matcher.quoteReplacement(matcher.group().replaceAll(IMG_SIZE_ATTR, "")));
        }
        matcher.appendTail(sb);
        // The page's CSS sets width 100% and height auto on body, paragraphs, images and video,
        // and hides embed elements.
        return "<html lang=\"zh-CN\"><head><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"width=100%, initial-scale=1.0,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no\">" +
                "<style>" +
                "html, body, p, img, video{width: 100%;height:auto;}" +
                "embed{display: none;}</style></head><body style=\"margin: 0; padding: 0\">" + sb + "</body></html>";
    }
}
