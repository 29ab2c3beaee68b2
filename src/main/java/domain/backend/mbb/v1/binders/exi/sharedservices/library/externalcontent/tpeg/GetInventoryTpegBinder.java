/*
 * Binds a wrapper element into a GetInventoryTpeg whose only content is a Tpeg. Unlike the looping
 * binders, it reads no events itself: after the start-element check it either delegates to
 * TpegBinder or does nothing, and then requires an end element.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.externalcontent.tpeg;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.GetInventoryTpeg;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.Tpeg;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class GetInventoryTpegBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
			Reader exiReader = exiBindingContext.reader;
			ExiBindingContext parentExiBindingContext = exiBindingContext;
			ExiBindingContext childExiBindingContext = new ExiBindingContext(exiReader, null, "http://www.tisa.org/THTTP", parentExiBindingContext.name);

			// event 1: start element
			ExiUtils.require(exiReader, 1, null, parentExiBindingContext.name);

			GetInventoryTpeg _model = new GetInventoryTpeg();
			// Delegation happens only when this element's own name is "tpeg", and TpegBinder
			// receives a child context that shares the same reader. With any other name, the
			// returned model keeps its Tpeg unset.
			if ("tpeg".equals(parentExiBindingContext.name)) {
				IModelBinder _binder = new TpegBinder();
				Object _wrappedModel = _binder.parse(childExiBindingContext);
				_model.setTpeg((Tpeg) _wrappedModel);
			}

			// event 2: end element
			ExiUtils.require(exiReader, 2, null, null);

			exiBindingContext.model = _model;
			return _model;
		} catch (NumberFormatException _nfe) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", _nfe);
			throw new BinderException(_nfe.getMessage(), _nfe); 
		} catch (IOException _ioe) {
			Log.e(getClass().getName(), "I/O error while binding", _ioe);
			throw new BinderException(_ioe.getMessage(), _ioe);
		}
	}
}
