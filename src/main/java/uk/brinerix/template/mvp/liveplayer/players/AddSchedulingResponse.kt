/*
 * Collects scheduling responses into a shared list, signalling onNext after every call.
 */
package uk.brinerix.template.mvp.liveplayer.players

import uk.brinerix.template.models.dto.SchedulingResponse

class AddSchedulingResponse(
    private val schedulingResponseList: MutableList<SchedulingResponse>,
    private val onNext: () -> Unit,
) : (SchedulingResponse?, Throwable?) -> Unit {
    override fun invoke(response: SchedulingResponse?, t: Throwable?) {
        // Null responses are skipped, and the Throwable is ignored.
        response?.let { schedulingResponseList.add(it) }
        onNext()
    }
}
