package domain.backend.mbb.v1.binders.exi.sharedservices.library.externalcontent.tpeg;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.LocRef;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds a LocRef element with id, version and preciseTMCInfo children; other children are passed
 * over.
 */
public class LocRefBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
			Reader exiReader = exiBindingContext.reader;
			ExiBindingContext parentExiBindingContext = exiBindingContext;
			ExiBindingContext childExiBindingContext = new ExiBindingContext(exiReader, null, "http://www.tisa.org/THTTP", parentExiBindingContext.name);

			// event 1: start element
			ExiUtils.require(exiReader, 1, null, parentExiBindingContext.name);

			LocRef _model = new LocRef();
			boolean _endFound = false;
			// event 2: end element, event 9: end document
			if (exiReader.eventType == 2
					|| exiReader.eventType == 9) {
				_endFound = true;
			}

			while (!_endFound) {
				exiReader.next();
				switch (exiReader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 9:
					_endFound = true;
					break;
				case 1:
					childExiBindingContext.name = exiReader.localName;

					if ("id".equals(exiReader.localName)) {
						IModelBinder _binder = new SimpleTypeBinder();
						Object _wrappedModel = _binder.parse(childExiBindingContext);
						_model.setId((java.lang.String) _wrappedModel);
					} else if ("version".equals(exiReader.localName)) {
						IModelBinder _binder = new SimpleTypeBinder();
						Object _wrappedModel = _binder.parse(childExiBindingContext);
						// The version is parsed as a double, for example "1.5" becomes 1.5. Text
						// that is not numeric throws NumberFormatException, reported as a
						// BinderException.
						_model.setVersion(Double.parseDouble((java.lang.String) _wrappedModel));
					} else if ("preciseTMCInfo".equals(exiReader.localName)) {
						IModelBinder _binder = new SimpleTypeBinder();
						Object _wrappedModel = _binder.parse(childExiBindingContext);
						// The flag text is converted with Booleans.parseBoolean; an absent element
						// leaves the field unset.
						_model.setPreciseTMCInfo(Booleans.parseBoolean((java.lang.String) _wrappedModel));
					}
					break;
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

			// Finishing on end document rather than end element makes this check fail.
			ExiUtils.require(exiReader, 2, null, null);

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
