/*
 * Builds a list of country names from all available locales, shown in the given language, with
 * blank names and duplicates dropped and the rest sorted case-insensitively. noCountryString, when
 * given, is put first after sorting, so a null language yields only that entry.
 */
package uk.brinerix.template.utils

import java.util.ArrayList
import java.util.Collections
import java.util.Locale

object LocaleUtils {

  fun getCountries(language: String?, noCountryString: String?): ArrayList<String> {
    val locales = Locale.getAvailableLocales()
    val countries = ArrayList<String>()
    language?.let {
      val target = Locale(it)
      for (locale in locales) {
        val country = locale.getDisplayCountry(target)
        if (country.isNotEmpty() && !countries.contains(country)) countries.add(country)
      }
      Collections.sort(countries, String.CASE_INSENSITIVE_ORDER)
    }
    if (noCountryString != null) {
      countries.add(0, noCountryString)
    }
    return countries
  }
}
