package me.intellij.bans.util;

import java.util.UUID;

import org.bukkit.Bukkit;

public class Utility {

    //UUID

    @SuppressWarnings("deprecation")
    public static UUID getUUIDFromName(String name) {
        return Bukkit.getOfflinePlayer(name).getUniqueId();
    }

    //Zeit

    /**
     * The span in German words, largest unit first, units that are zero left out: 108,000,000 ms
     * gives "1 Tag, 6 Stunden".
     */
    public static String millisToTimeString(long millis) {
        long[] units = {1000L * 60 * 60 * 24 * 7, 1000L * 60 * 60 * 24, 1000L * 60 * 60, 1000L * 60, 1000L};
        String[] singular = {"Woche", "Tag", "Stunde", "Minute", "Sekunde"};
        String[] plural = {"Wochen", "Tage", "Stunden", "Minuten", "Sekunden"};
        String time = "";
        for (int i = 0; i < units.length; i++) {
            long count = millis / units[i];
            millis = millis % units[i];
            if (count > 0) {
                time += (time.isEmpty() ? "" : ", ") + count + " " + (count == 1 ? singular[i] : plural[i]);
            }
        }
        return time;
    }
}
