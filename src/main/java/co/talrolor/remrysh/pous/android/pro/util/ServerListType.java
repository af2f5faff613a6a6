/*
 * Gives Gson the full generic type List<? extends String> through a TypeToken subclass.
 */
package co.talrolor.remrysh.pous.android.pro.util;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ServerListType extends TypeToken<List<? extends String>> {
}
