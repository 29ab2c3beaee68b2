/*
 * Binds a simple-content element into a Cc model that holds a string value and an optional unit
 * attribute. After the required start element, one loop sends attribute events to handleAttribute
 * and text events into the value, and stops at the first end-element event. Unlike the numeric
 * binders beside it, this binder keeps the value as text, so no number parsing happens here.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.externalcontent.tpeg;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.Cc;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class CcBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
			Reader exiReader = exiBindingContext.reader;
			ExiBindingContext parentExiBindingContext = exiBindingContext;
			ExiBindingContext childExiBindingContext = new ExiBindingContext(exiReader, null, "http://www.tisa.org/THTTP", parentExiBindingContext.name);

			// event 1: start element
			ExiUtils.require(exiReader, 1, null, parentExiBindingContext.name);

			Cc _model = new Cc();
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

					break;
				case 2:
					{
						// At the end element, a missing value is replaced by the empty string.
						// This way an element with no text, such as one that carries only a unit
						// attribute, still yields a non-null value.
						java.lang.String _value = _model.getPrimitiveTypeValue();
						if (null == _value) {
							_model.setPrimitiveTypeValue("");
						}
						_endFound = true;
					}
					break;
				case 4:
					// character content
					if (parentExiBindingContext.name.equals(childExiBindingContext.name)) {
						java.lang.String _value = exiReader.value;
						// Text is bound only while no nested start element has renamed the child
						// context, and a null text value is stored as "".
						_model.setPrimitiveTypeValue((null != _value) ? _value : "");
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
	 * Reads the unit attribute the same way as the value: null becomes "", and attributes with any
	 * other name are skipped.
	 */
	private void handleAttribute(Reader exiReader, Cc _model) throws EFXException, IOException {
		String _attributeName = exiReader.localName;

		if ("unit".equals(_attributeName)) {
			java.lang.String _unit = exiReader.value;
			_model.setUnit((null != _unit) ? _unit : "");
		}
	}
}
