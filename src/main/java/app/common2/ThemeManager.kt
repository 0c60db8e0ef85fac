/*
 * Keeps the day or night choice in KeyValueStore under one key. The stored value is DARK or Light,
 * and no entry means follow the system. isDarkMode checks the stored choice before the system
 * night flag. toggleTheme and setThemeMode set the mode and the stored value, and can relaunch the
 * app.
 */
package app.common2

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import com.blankj.utilcode.util.AppUtils
import com.jalvovik.core.BaseApp

object ThemeManager {

    private const val LIGHT_THEME = "Light"
    private const val DARK_THEME = "DARK"
    private const val THEME_KEY = "keyDarkTheme"

    fun applySavedTheme() {
        val savedTheme = KeyValueStore.getInstance().getString(THEME_KEY)
        // With no stored value, the current default night mode is left unchanged. Any stored value
        // other than DARK means light.
        if(savedTheme.isNotEmpty()){
            if (savedTheme == DARK_THEME) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
        }
    }

    fun isDarkMode(): Boolean {
        // Keeps only the night bits of uiMode. This is used only when no choice is stored.
        val uiMode = BaseApp.getInstance().resources.configuration.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
        val savedTheme = KeyValueStore.getInstance().getString(THEME_KEY)
        if(savedTheme.isNotEmpty()){
            return KeyValueStore.getInstance().getString(THEME_KEY) == DARK_THEME
        }else{
            return uiMode == Configuration.UI_MODE_NIGHT_YES
        }
    }

    fun isFollowingSystem(): Boolean {
        val savedTheme = KeyValueStore.getInstance().getString(THEME_KEY)
        return savedTheme.isEmpty()
    }

    fun toggleTheme(isReboot:Boolean=true)
    {
        // Flips whatever isDarkMode reports. When the app follows the system, the opposite of the
        // system mode becomes a stored choice.
        if (isDarkMode()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            KeyValueStore.getInstance().putString(THEME_KEY, LIGHT_THEME)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            KeyValueStore.getInstance().putString(THEME_KEY, DARK_THEME)
        }
        if (isReboot){
            AppUtils.relaunchApp()
        }
    }

    fun setThemeMode(themeMode:Int= AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,isReboot:Boolean=true){
        AppCompatDelegate.setDefaultNightMode(themeMode)
        // MODE_NIGHT_NO and MODE_NIGHT_YES are stored. Any other mode, including the default
        // MODE_NIGHT_FOLLOW_SYSTEM, removes the key, so isFollowingSystem returns true.
        when(themeMode){
            AppCompatDelegate.MODE_NIGHT_NO -> KeyValueStore.getInstance().putString(THEME_KEY, LIGHT_THEME)
            AppCompatDelegate.MODE_NIGHT_YES -> KeyValueStore.getInstance().putString(THEME_KEY, DARK_THEME)
            else -> KeyValueStore.getInstance().remove(THEME_KEY)
        }
        if (isReboot){
            AppUtils.relaunchApp()
        }
    }


}
