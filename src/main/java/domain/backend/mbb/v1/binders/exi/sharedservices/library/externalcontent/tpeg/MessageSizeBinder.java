/*
 * Binds a simple-content element into a MessageSize model. The element text is parsed as a long,
 * and a unit attribute, if present, is stored as a string. One loop reads the events after the
 * required start element: it hands attributes to handleAttribute, parses text with Long.parseLong,
 * and ends at the first end-element event.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.externalcontent.tpeg;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.MessageSize;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MessageSizeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
			Reader exiReader = exiBindingContext.reader;
			ExiBindingContext parentExiBindingContext = exiBindingContext;
			ExiBindingContext childExiBindingContext = new ExiBindingContext(exiReader, null, "http://www.tisa.org/THTTP", parentExiBindingContext.name);

			// event 1: start element
			ExiUtils.require(exiReader, 1, null, parentExiBindingContext.name);

			MessageSize _model = new MessageSize();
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
					// The latest start element's name is kept so that text inside a nested element
					// does not reach the value.
					childExiBindingContext.name = exiReader.localName;

					break;
				case 2:
					_endFound = true;
					break;
				case 4:
					// character content
					if (parentExiBindingContext.name.equals(childExiBindingContext.name)) {
						// For example, the text "512" is stored as 512L. Text that Long.parseLong
						// rejects, such as "" or "12.5", raises NumberFormatException, which is
						// caught below and rethrown as BinderException.
						_model.setPrimitiveTypeValue(Long.parseLong(exiReader.value));
					}
					break;
				case 3:
					// attribute
					handleAttribute(exiReader, _model);
					break;
				default:
					break;
				}
				if (_endFound) {
					break;
				}
			}

			// Requires the end-element event that stopped the loop before the model is stored on
			// the context and returned.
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

	/**
	 * Recognises only "unit". A null value is normalised to "", and attributes with unknown names
	 * are dropped.
	 */
	private void handleAttribute(Reader exiReader, MessageSize _model) throws EFXException, IOException {
		String _attributeName = exiReader.localName;

		if ("unit".equals(_attributeName)) {
			java.lang.String _unit = exiReader.value;
			_model.setUnit((null != _unit) ? _unit : "");
		}
	}
}
