/*
 * Builds an App model from an EXI event stream. It reads the element named in the caller's binding
 * context, then walks that element's child elements until it reaches the matching end-element
 * event. Each recognised child start element goes to a nested binder that shares the same reader:
 * SimpleTypeBinder handles string and boolean leaves, while SessionSizeBinder, AppExpirationBinder
 * and TfpSpatialResolutionBinder handle structured children. The result is returned and also
 * stored on the caller's context. Number-format, I/O and decoder failures are logged and rethrown
 * as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.externalcontent.tpeg;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.App;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.AppExpiration;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.SessionSize;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.TfpSpatialResolution;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class AppBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
			Reader exiReader = exiBindingContext.reader;
			ExiBindingContext parentExiBindingContext = exiBindingContext;
			// One child context is built up front and reused for every child element. Only its
			// name is reassigned before each nested parse, and because it shares this reader, the
			// stream position carries over between binders.
			ExiBindingContext childExiBindingContext = new ExiBindingContext(exiReader, null, "http://www.tisa.org/THTTP", parentExiBindingContext.name);

			// event 1: start element
			ExiUtils.require(exiReader, 1, null, parentExiBindingContext.name);

			App _model = new App();
			// This flag is set when an end-element or end-document event is reached. If the reader
			// already sits on one after the start check, the loop is skipped and an App with no
			// fields set is returned.
			boolean _endFound = false;
			// event 2: end element, event 9: end document
			if (exiReader.eventType == 2
					|| exiReader.eventType == 9) {
				_endFound = true;
			}

			while (!_endFound) {
				// The reader advances before each inspection. So after a nested binder returns,
				// the reader must still be on that child's end-element event; this call then moves
				// past it, and the loop does not take it for App's own end.
				exiReader.next();
				switch (exiReader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 9:
					_endFound = true;
					break;
				case 1:
					// The child context takes the current element's local name, so the nested
					// binder's start-element requirement is checked against this element, e.g.
					// "appExpiration".
					childExiBindingContext.name = exiReader.localName;

					if ("id".equals(exiReader.localName)) {
						IModelBinder _binder = new SimpleTypeBinder();
						Object _wrappedModel = _binder.parse(childExiBindingContext);
						_model.setId((java.lang.String) _wrappedModel);
					} else if ("version".equals(exiReader.localName)) {
						IModelBinder _binder = new SimpleTypeBinder();
						Object _wrappedModel = _binder.parse(childExiBindingContext);
						_model.setVersion((java.lang.String) _wrappedModel);
					} else if ("sessionsize".equals(exiReader.localName)) {
						IModelBinder _binder = new SessionSizeBinder();
						Object _wrappedModel = _binder.parse(childExiBindingContext);
						_model.setSessionsize((SessionSize) _wrappedModel);
					} else if ("appExpiration".equals(exiReader.localName)) {
						IModelBinder _binder = new AppExpirationBinder();
						Object _wrappedModel = _binder.parse(childExiBindingContext);
						_model.setAppExpiration((AppExpiration) _wrappedModel);
					} else if ("flowAlerts".equals(exiReader.localName)) {
						IModelBinder _binder = new SimpleTypeBinder();
						Object _wrappedModel = _binder.parse(childExiBindingContext);
						// Boolean leaves are read as strings by SimpleTypeBinder and then
						// converted with Booleans.parseBoolean. The same pattern repeats for each
						// flowVector field below.
						_model.setFlowAlerts(Booleans.parseBoolean((java.lang.String) _wrappedModel));
					} else if ("tfpSpatialResolution".equals(exiReader.localName)) {
						IModelBinder _binder = new TfpSpatialResolutionBinder();
						Object _wrappedModel = _binder.parse(childExiBindingContext);
						_model.setTfpSpatialResolution((TfpSpatialResolution) _wrappedModel);
					} else if ("flowVectorLOS".equals(exiReader.localName)) {
						IModelBinder _binder = new SimpleTypeBinder();
						Object _wrappedModel = _binder.parse(childExiBindingContext);
						_model.setFlowVectorLOS(Booleans.parseBoolean((java.lang.String) _wrappedModel));
					} else if ("flowVectorAverageSpeed".equals(exiReader.localName)) {
						IModelBinder _binder = new SimpleTypeBinder();
						Object _wrappedModel = _binder.parse(childExiBindingContext);
						_model.setFlowVectorAverageSpeed(Booleans.parseBoolean((java.lang.String) _wrappedModel));
					} else if ("flowVectorFreeFlowTravelTime".equals(exiReader.localName)) {
						IModelBinder _binder = new SimpleTypeBinder();
						Object _wrappedModel = _binder.parse(childExiBindingContext);
						_model.setFlowVectorFreeFlowTravelTime(Booleans.parseBoolean((java.lang.String) _wrappedModel));
					} else if ("flowVectorFreeFlowSpeed".equals(exiReader.localName)) {
						IModelBinder _binder = new SimpleTypeBinder();
						Object _wrappedModel = _binder.parse(childExiBindingContext);
						_model.setFlowVectorFreeFlowSpeed(Booleans.parseBoolean((java.lang.String) _wrappedModel));
					} else if ("flowVectorDelay".equals(exiReader.localName)) {
						IModelBinder _binder = new SimpleTypeBinder();
						Object _wrappedModel = _binder.parse(childExiBindingContext);
						_model.setFlowVectorDelay(Booleans.parseBoolean((java.lang.String) _wrappedModel));
					}
					// Start elements with any other name bind nothing, and the loop moves on to
					// the next event.
					break;
				// The first end-element event reached directly by this loop is taken as App's own
				// end.
				case 2:
					_endFound = true;
					break;
				default:
					break;
				}
				if (_endFound) {
					break;
				}
			}

			// Confirms that the loop stopped on an end-element event before the model is
			// published.
			ExiUtils.require(exiReader, 2, null, null);

			// The result is stored on the caller's context as well as returned, so the caller can
			// read it from either.
			exiBindingContext.model = _model;
			return _model;
		} catch (NumberFormatException _nfe) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", _nfe);
			throw new BinderException(_nfe.getMessage(), _nfe); 
		} catch (IOException _ioe) {
			Log.e(getClass().getName(), "I/O error while binding", _ioe);
			throw new BinderException(_ioe.getMessage(), _ioe);
		} catch (EFXException _efxe) {
			Log.e(getClass().getName(), "EXI decoder error", _efxe);
			throw new BinderException(_efxe.getMessage(), _efxe);
		}
	}
}
