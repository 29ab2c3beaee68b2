/*
 * Binds the wrapper element of a send local service state list job from an EXI event stream into a
 * SendLocalServiceStateListJob model. parse checks the opening start element and, when the context
 * name matches, hands the content to SendLocalServiceStateListJobTypeBinder. It then requires the
 * closing end element, records the result as the parent context's model and returns it. The inner
 * binder receives a context built on the same reader, so it reads from the stream position this
 * method has reached.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.sendlocalservicestatelistjob.SendLocalServiceStateListJobTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.sendlocalservicestatelistjob.SendLocalServiceStateListJobType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync.SendLocalServiceStateListJob;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SendLocalServiceStateListJobBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext parentBindingContext) throws BinderException {
		try {
			ExiBindingContext currentBindingContext = (ExiBindingContext) parentBindingContext;
			Reader reader = currentBindingContext.reader;
			// The child context carries the job type's namespace but reuses this reader and the
			// current element name, so the type binder checks the same element.
			ExiBindingContext bindingContext = new ExiBindingContext(reader, null,
					"http://www.vendor.example/mbb/sendLocalServiceStateListJob", currentBindingContext.name);
			
			// 1 = start element
			ExiUtils.require(reader, 1, null, currentBindingContext.name);
			
			SendLocalServiceStateListJob sendLocalServiceStateListJob = new SendLocalServiceStateListJob();
			
			// Any other context name skips the inner binding. The job model is then returned with
			// no inner value set, and the end element is required immediately.
			if ( "sendLocalServiceStateListJob".equals(currentBindingContext.name) ) {
// call new binder
IModelBinder _modelBinder = new SendLocalServiceStateListJobTypeBinder();
Object _modelResult = _modelBinder.parse(bindingContext);
sendLocalServiceStateListJob.setSendLocalServiceStateListJob( (SendLocalServiceStateListJobType)_modelResult );
			}
			
			// 2 = end element
			ExiUtils.require(reader, 2, null, null);
			currentBindingContext.model = sendLocalServiceStateListJob;
			return sendLocalServiceStateListJob;
		} catch (NumberFormatException e) {
			// Number-format and I/O errors are logged under this class's name and wrapped in
			// BinderException, keeping the original as cause. Errors from the child binder
			// propagate unchanged.
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}
