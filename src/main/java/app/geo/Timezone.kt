package app.geo

/**
 * The regions the app tells apart by the device's time zone; [keys] are their zone ids.
 */
enum class Timezone(val keys: List<String>) {
    RU(
        listOf(
            "Europe/Moscow", "Europe/Kaliningrad", "Europe/Samara", "Europe/Volgograd", "Europe/Kirov",
            "Europe/Astrakhan", "Europe/Saratov", "Europe/Ulyanovsk", "Asia/Yekaterinburg", "Asia/Omsk",
            "Asia/Novosibirsk", "Asia/Barnaul", "Asia/Tomsk", "Asia/Novokuznetsk", "Asia/Krasnoyarsk",
            "Asia/Irkutsk", "Asia/Chita", "Asia/Yakutsk", "Asia/Khandyga", "Asia/Vladivostok",
            "Asia/Ust-Nera", "Asia/Magadan", "Asia/Sakhalin", "Asia/Srednekolymsk", "Asia/Kamchatka",
            "Asia/Anadyr",
        )
    ),
    BY(listOf("Europe/Minsk")),
    UA(listOf("Europe/Kyiv", "Europe/Kiev", "Europe/Uzhgorod", "Europe/Zaporozhye"));

    companion object {
        /** The region stored under [name], or null for an empty or unknown name. */
        @JvmStatic
        fun fromName(name: String): Timezone? = entries.firstOrNull { it.name == name }
    }
}
