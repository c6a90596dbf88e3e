/*
 * Extracts query parameters from URLs, including single-page-app style URLs whose parameters sit
 * after a '?' inside the '#' fragment. It also rebuilds a login "redirect" target by appending the
 * other parameters of the same URL. Every parameter lookup goes through
 * parseUrlParametersManually, which prefers the regular query string and falls back to the
 * fragment, where parseQueryString splits the pairs. The two merge methods read "redirect" from
 * that map and append the remaining pairs, one by exclusion and one by inclusion, while the
 * variants without "ByString" only delegate. No state is kept between calls.
 */
package com.quatatra.etamine.yarn.utils;

import android.net.Uri;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * URL参数解析工具类
 * 用于解析URL中的参数并支持Hash路由（#/）
 *
 */
public class UrlParamParser {

    /**
     * 解析URL中的所有参数
     * 
     * @param url 完整的URL字符串，支持Hash路由格式（如：http://localhost:3001/mine/card#/cardList?confirmorderpay=true）
     * @return 包含所有参数的Map，键为参数名，值为参数值
     */
    public static Map<String, String> parseUrlParameters(String url) {
        return parseUrlParametersManually(url);
    }
    
    /**
     * 获取URL中指定参数的值
     * 
     * @param url 完整的URL字符串，支持Hash路由格式
     * @param paramName 参数名
     * @return 参数值，如果不存在返回null
     */
    public static String getParameter(String url, String paramName) {
        // Each call parses the whole URL again, so a caller that needs several values can call
        // parseUrlParameters once and read the map.
        Map<String, String> params = parseUrlParameters(url);
        return params.get(paramName);
    }

    /**
     * 解析URL，返回包含各部分信息的Map
     * 使用Android原生Uri解析器
     *
     * @param url 完整的URL字符串
     * @return 包含scheme, host, port, path, fragment, query等信息的Map
     */
    public static Map<String, String> parseUrlDetails(String url) {
        // Keys whose Uri accessor returns null are still stored, with a null value; on an
        // exception the map keeps whatever was put before the failure.
        Map<String, String> urlDetails = new HashMap<>();
        
        try {
            Uri uri = Uri.parse(url);
            urlDetails.put("scheme", uri.getScheme());
            urlDetails.put("host", uri.getHost());
            // Uri.getPort gives -1 when the URL has no explicit port, so this entry becomes "-1"
            // rather than being absent.
            urlDetails.put("port", String.valueOf(uri.getPort()));
            urlDetails.put("path", uri.getPath());
            urlDetails.put("fragment", uri.getFragment());
            urlDetails.put("query", uri.getQuery());
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return urlDetails;
    }

    /**
     * 使用自定义方式解析URL参数
     * 使用Android原生Uri解析器配合自定义Hash路由处理
     *
     * @param url 完整的URL字符串
     * @return 包含所有参数的Map
     */
    private static Map<String, String> parseUrlParametersManually(String url) {
        Map<String, String> params = new HashMap<>();
        
        try {
            // 使用Android Uri解析器
            Uri uri = Uri.parse(url);
            
            // 获取查询参数
            Set<String> queryParameterNames = uri.getQueryParameterNames();
            if (!queryParameterNames.isEmpty()) {
                // 标准查询参数
                for (String name : queryParameterNames) {
                    // For a repeated name, getQueryParameter returns the first value, whereas in
                    // the fragment path later pairs overwrite earlier ones.
                    params.put(name, uri.getQueryParameter(name));
                }
            } else {
                // 检查Hash路由中的参数
                String fragment = uri.getFragment();
                if (fragment != null && fragment.contains("?")) {
                    // Only the first '?' separates the route from its parameters; any later '?'
                    // stays inside the parsed values.
                    int queryStart = fragment.indexOf("?");
                    String queryString = fragment.substring(queryStart + 1);
                    parseQueryString(queryString, params);
                }
            }
        } catch (Exception e) {
            // A parsing failure is printed and the possibly empty map is still returned, so this
            // method returns a map instead of throwing.
            e.printStackTrace();
        }
        
        return params;
    }
    
    /**
     * 解析查询字符串为参数Map
     *
     * @param queryString 查询字符串
     * @param params 参数Map
     */
    private static void parseQueryString(String queryString, Map<String, String> params) {
        if (queryString == null || queryString.isEmpty()) {
            return;
        }
        
        String[] parts = queryString.split("&");
        for (String part : parts) {
            // The limit of 2 keeps '=' inside values: "a=b=c" gives a -> "b=c", "a=" gives an
            // empty value, and a bare "a" with no '=' is dropped.
            String[] keyValue = part.split("=", 2);
            if (keyValue.length == 2) {
                try {
                    // Keys and values are percent-decoded here, and the merge methods write them
                    // back into a URL without re-encoding them.
                    String key = Uri.decode(keyValue[0]);
                    String value = Uri.decode(keyValue[1]);
                    params.put(key, value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    
    /**
     * 处理URL并合并redirect字段中的参数（Java实现）
     * 主要用于登录后重定向的场景
     *
     * @param url 原始URL
     * @param excludeParamKeys 需要排除的参数，如["token", "endUserId"]
     * @return 合并了其他参数的redirect URL
     */
    public static String mergeParametersToRedirectByString(String url, String... excludeParamKeys) {
        try {
            // 使用Java方式解析参数
            Map<String, String> params = parseUrlParameters(url);
            String redirectValue = params.get("redirect");
            
            // A missing or empty redirect is returned unchanged, so the caller receives null or ""
            // and must handle both.
            if (redirectValue == null || redirectValue.isEmpty()) {
                return redirectValue;
            }
            
            // 构建需要排除的参数集合
            Set<String> excludeKeys = new HashSet<>();
            excludeKeys.add("redirect");  // 总是排除redirect参数本身
            if (excludeParamKeys != null) {
                for (String key : excludeParamKeys) {
                    excludeKeys.add(key);
                }
            }
            
            // 构建参数部分
            StringBuilder queryBuilder = new StringBuilder();
            boolean isFirst = true;
            // Pairs are emitted in HashMap iteration order, not in their order in the source URL.
            // For example, ...#/login?redirect=/home&token=t&a=1 with "token" excluded keeps only
            // a=1, and the result is /home?a=1.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String key = entry.getKey();
                if (!excludeKeys.contains(key)) {
                    if (!isFirst) {
                        queryBuilder.append("&");
                    }
                    queryBuilder.append(key).append("=").append(entry.getValue());
                    isFirst = false;
                }
            }
            
            // 如果没有任何参数需要添加，直接返回原始值
            if (queryBuilder.length() == 0) {
                return redirectValue;
            }
            
            // 检查redirect值是否已有参数
            if (redirectValue.contains("?")) {
                return redirectValue + "&" + queryBuilder.toString();
            } else {
                return redirectValue + "?" + queryBuilder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Null here means an unexpected failure, which callers cannot tell apart from a URL
            // without a redirect.
            return null;
        }
    }
    
    /**
     * 处理URL并仅合并指定的参数到redirect字段中
     * 与mergeParametersToRedirectByString不同，该方法只合并指定的参数，而不是排除特定参数
     *
     * @param url 原始URL
     * @param specificParamKeys 需要合并的参数名，如["token", "endUserId"]
     * @return 合并了指定参数的redirect URL
     */
    public static String mergeSpecificParametersToRedirectByString(String url, String... specificParamKeys) {
        try {
            // 使用Java方式解析参数
            Map<String, String> params = parseUrlParameters(url);
            String redirectValue = params.get("redirect");
            if (redirectValue == null || redirectValue.isEmpty()) {
                return redirectValue;
            }

            // 构建需要合并的参数集合
            Set<String> paramKeys = new HashSet<>();
            // A null or empty key list leaves paramKeys empty, and the filter below then merges
            // every parameter except redirect, like the exclusion variant with no exclusions.
            if (specificParamKeys != null && specificParamKeys.length > 0) {
                for (String key : specificParamKeys) {
                    paramKeys.add(key);
                }
            }

            // 构建参数字符串
            StringBuilder queryBuilder = new StringBuilder();
            boolean isFirst = true;
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String key = entry.getKey();
                // For example, redirect=/home&token=t&a=1 with the key "token" gives
                // /home?token=t.
                if (!key.equals("redirect") && (paramKeys.isEmpty() || paramKeys.contains(key))) {
                    if (!isFirst) {
                        queryBuilder.append("&");
                    }
                    queryBuilder.append(key).append("=").append(entry.getValue());
                    isFirst = false;
                }
            }
            // 如果没有找到要合并的参数，直接返回原始redirect值
            if (queryBuilder.length() == 0) {
                return redirectValue;
            }

            // 检查redirect值是否已经包含参数
            if (redirectValue.contains("?")) {
                // redirect已经有参数，添加&符号
                return redirectValue + "&" + queryBuilder.toString();
            } else {
                // redirect没有参数，添加?符号
                return redirectValue + "?" + queryBuilder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 处理URL并合并redirect字段中的参数
     * 调用mergeParametersToRedirectByString
     *
     * @param url 原始URL
     * @param excludeParamKeys 需要排除的参数，如["token", "endUserId"]
     * @return 合并了其他参数的redirect URL
     */
    public static String mergeParametersToRedirect(String url, String... excludeParamKeys) {
        return mergeParametersToRedirectByString(url, excludeParamKeys);
    }

    /**
     * 处理URL并仅合并指定的参数到redirect字段中
     * 调用mergeSpecificParametersToRedirectByString
     *
     * @param url 原始URL
     * @param specificParamKeys 需要合并的参数名，如["token", "endUserId"]
     * @return 合并了指定参数的redirect URL
     */
    public static String mergeSpecificParametersToRedirect(String url, String... specificParamKeys) {
        return mergeSpecificParametersToRedirectByString(url, specificParamKeys);
    }

}
