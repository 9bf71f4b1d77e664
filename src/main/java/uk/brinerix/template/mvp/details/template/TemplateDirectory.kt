package uk.brinerix.template.mvp.details.template

import uk.brinerix.template.mvp.details.template.views.TemplateDetails
import uk.brinerix.template.mvp.details.template.views.TemplateDetailsA
import uk.brinerix.template.mvp.details.template.views.TemplateDetailsF
import uk.brinerix.template.mvp.details.template.views.TemplateDetailsG
import uk.brinerix.template.mvp.details.template.views.TemplateDetailsH
import uk.brinerix.template.mvp.details.template.views.TemplateDetailsI

class TemplateDirectory {
    companion object {
        /**
         * Because this table lives in the companion object, all callers share it. Each
         * initTemplate call replaces it with a new map.
         */
        private var directoryTable: HashMap<String, String>? = null
        fun initTemplate() {
            directoryTable = hashMapOf(
                TemplateDirectory.templateKeyA to TemplateDetailsA::class.java.name,
                TemplateDirectory.templateKeyF to TemplateDetailsF::class.java.name,
                TemplateDirectory.templateKeyG to TemplateDetailsG::class.java.name,
                TemplateDirectory.templateKeyH to TemplateDetailsH::class.java.name,
                TemplateDirectory.templateKeyI to TemplateDetailsI::class.java.name,
                TemplateDirectory.templateKeyEventsA to TemplateDetailsA::class.java.name,
                TemplateDirectory.templateKeyEventsI to TemplateDetailsI::class.java.name,
                TemplateDirectory.templateKeyDef to TemplateDetails::class.java.name
            )
        }

        /**
         * A null key, an unknown key or an unfilled table all give TemplateDetailsA, not the class
         * mapped by "details_page". For example, "details_page_Z" yields TemplateDetailsA.
         */
        fun searchTemplate(key: String?): String {
            var value: String? = null
            if (directoryTable != null) {
                value = directoryTable!![key]
            }
            if (value == null) {
                println(" **** Error : no class found the given key  **** $key /n so loading default template")
                value = TemplateDetailsA::class.java.name
            }
            // This value cannot be null here, because the branch above assigns the fallback.
            return value!!
        }

        /**
         * These keys are private, so callers must pass the raw strings.
         */
        private const val templateKeyA = "details_page_A"
        private const val templateKeyF = "details_page_F"
        private const val templateKeyG = "details_page_G"
        private const val templateKeyH = "details_page_H"
        private const val templateKeyI = "details_page_I"
        private const val templateKeyEventsA = "live_event_details_A"
        private const val templateKeyEventsI = "live_event_details_I"
        private const val templateKeyDef = "details_page"
    }
}
