package com.cydanix.library.ui;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.cydanix.library.model.ArticlePage;

import java.lang.reflect.InvocationTargetException;

public class ArticleActivity$PontoProtocol {
    final ArticleActivity activity;

    public ArticleActivity$PontoProtocol(ArticleActivity articleactivity) {
        activity = articleactivity;
    }

    /**
     * JS Interface method interpreting call from WebView side and executing Java methods
     * on referenced ponto objects
     *
     * @param requestId id of request from JS side
     * @param targetClassName name of the class to instantiate
     * @param methodName name of the method to invoke on instance of given class
     * @param params params to be passed to the method
     */
    @JavascriptInterface public void request(String requestId, String targetClassName, String methodName, String params, String nativePointer){
        try {
            Class<?> cls = Class.forName("com.cydanix.library.ponto." + targetClassName);
            Object obj = cls.getConstructor(ArticlePage.class).newInstance(activity.articlePage);
            cls.getDeclaredMethod(methodName, String.class).invoke(obj, params);
            activity.handler.post(new ArticleActivity$PontoProtocol$1(this));
        } catch (InstantiationException e) {
            Log.e(ArticleActivity.TAG2, "InstantiationException while executing ponto request", e);
        } catch (IllegalAccessException e) {
            Log.e(ArticleActivity.TAG2, "IllegalAccessException while executing ponto request", e);
        } catch (ClassNotFoundException e) {
            Log.e(ArticleActivity.TAG2, "ClassNotFoundException while executing ponto request", e);
        } catch (NoSuchMethodException e) {
            Log.e(ArticleActivity.TAG2, "NoSuchMethodException while executing ponto request", e);
        } catch (IllegalArgumentException e) {
            Log.e(ArticleActivity.TAG2, "IllegalArgumentException while executing ponto request", e);
        } catch (InvocationTargetException e) {
            Log.e(ArticleActivity.TAG2, "InvocationTargetException while executing ponto request", e);
        }
    }


    @JavascriptInterface public void response(String params, int nativePointer, String uuid){
    }
}
