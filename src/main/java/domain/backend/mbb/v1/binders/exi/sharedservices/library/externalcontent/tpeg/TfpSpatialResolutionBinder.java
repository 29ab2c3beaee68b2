/*
 * Reads one element from the shared EXI reader into a TfpSpatialResolution, taking its text
 * content as a long primitive value and its unit attribute as the unit. parse steps through events
 * until the first end or nil event and sends attributes to handleAttribute. It stores the model on
 * the incoming context as well as returning it.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.externalcontent.tpeg;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.TfpSpatialResolution;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * EXI binder implementation for TfpSpatialResolution
 */
public class TfpSpatialResolutionBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {

		try {

			ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
			Reader reader = exiBindingContext.reader;
			ExiBindingContext exiBindingContextForChild;
			// The child context starts with the parent's element name, so text that arrives before
			// any nested start element matches that name in the characters case below.
			exiBindingContextForChild = new ExiBindingContext(reader, null, "http://www.tisa.org/THTTP", exiBindingContext.name);
			ExiUtils.require(reader, 1, null, exiBindingContext.name);
			TfpSpatialResolution model = new TfpSpatialResolution();

			// event types: 0 fatal error, 1 start element, 2 end element, 3 attribute, 4 characters, 9 nil
			boolean last = (reader.eventType == 2 || reader.eventType == 9)
					? true : false;
			// When the reader already sits on an end or nil event, the loop is skipped and a model
			// with no fields set goes through the closing require.
			while (!last) {

				reader.next();

				switch (reader.eventType) {
				case 3: {
					handleAttribute(reader, model);
					break;
				}
				case 1: {
					// No sub-binder is called here; only the tracked name changes, so later text
					// counts only when it sits under an element with the parent's name.
					exiBindingContextForChild.name = reader.localName;
					break;
				}
				case 4: {
					// Text "250" under the element becomes 250L, while non-numeric text throws
					// NumberFormatException, which the catch below turns into a BinderException.
					if (exiBindingContext.name.equals(exiBindingContextForChild.name))
						model.setPrimitiveTypeValue(Long.parseLong(reader.value));
					break;
				}
				case 2: {
					last = true;
					break;
				}
				case 9: {
					last = true;
					break;
				}
				case 0: {
					throw new BinderException("Invalid Xml format!");
				}
				default:
					break;
				}
				if (last) {
					break;
				}
			}

			ExiUtils.require(reader, 2, null, null);
			exiBindingContext.model = model;
			return model;

		} catch (NumberFormatException e) {

			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);

		} catch (IOException e) {

			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);

		} catch (EFXException e) {

			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

	private void handleAttribute(Reader reader, TfpSpatialResolution model) throws EFXException, IOException {

		String attributeName = reader.localName;

		if ("unit".equals(attributeName)) {
			String unitValue = reader.value;
			// A missing attribute value is stored as an empty string rather than null, and
			// attributes other than unit are ignored.
			model.setUnit(unitValue == null ? "" : unitValue);
		}
	}
}
