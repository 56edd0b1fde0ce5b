package com.britelio.Utils;

/**
 * The addresses that the app reads its data from and opens in its browser. They are settings: a run
 * may point them elsewhere, such as dbUrl at the sample database in stubs/db, before MainActivity
 * starts. The real addresses aren't known here, so these are placeholders.
 */
public class Config {
    public static String dbUrl = "https://britelio-default-rtdb.example";

    public static String letsGoUrl = "https://britelio.example";
    public static String login = "https://britelio.example/login";
    public static String register = "https://britelio.example/register";
    public static String about = "https://britelio.example/about";
    public static String faq = "https://britelio.example/faq";
    public static String updateNews = "https://britelio.example/news";
}
