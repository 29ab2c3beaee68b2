/*
 * Binds a VoiceConnectionParameterType from the string children checksum and value, each read
 * through SimpleTypeBinder, plus the type attribute. parse requires a start element named as in
 * the context, then advances one event per pass. Start elements are dispatched by local name,
 * attribute events go to handleAttribute, and the first end element or event 9 ends the loop. An
 * end element is then required, and the model is stored on the context and returned.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.communicationconf.communicationconf;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.VoiceConnectionParameterType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VoiceConnectionParameterTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext ctx = (ExiBindingContext) bindingContext;
			Reader reader = ctx.reader;

			ExiBindingContext tmpContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/communicationConf", ctx.name);

			// One variable is reused for every child, but a new SimpleTypeBinder is created for
			// each child element.
			IModelBinder binder = null;

			// start element
			ExiUtils.require(reader, 1, null, ctx.name);

			VoiceConnectionParameterType model = new VoiceConnectionParameterType();

			boolean done = (reader.eventType == 2 || reader.eventType == 9);
			while (!done) {
				reader.next();

				switch (reader.eventType) {
					case 0:
						throw new BinderException("Invalid Xml format!");

					// start element
					case 1:
						// The temporary context carries the child's local name into the nested
						// binder; child elements other than checksum and value only update this
						// name and are not bound.
						tmpContext.name = reader.localName;

						if ("checksum".equals(reader.localName)) {
							binder = new SimpleTypeBinder();
							Object obj = binder.parse(tmpContext);
							model.setChecksum((String) obj);
						}
						else if ("value".equals(reader.localName)) {
							binder = new SimpleTypeBinder();
							Object obj = binder.parse(tmpContext);
							// A repeated checksum or value child overwrites the earlier string.
							model.setValue((String) obj);
						}

						break;

					// end element
					case 2:
						done = true;
						break;

					// attribute
					case 3:
						handleAttribute(reader, model);
						break;

					case 9:
						done = true;
						break;

					default:
						break;
				}

				if (done) {
					break;
				}
			}

			// end element
			ExiUtils.require(reader, 2, null, null);

			ctx.model = model;

			return model;

		} catch (NumberFormatException e) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

	/**
	 * Reads the attribute at the current event and copies only one named type. A null value is
	 * stored as an empty string, so once the attribute appears the field receives a non-null
	 * value.
	 */
	private void handleAttribute(Reader reader, VoiceConnectionParameterType model) throws EFXException, IOException {
		String name = reader.localName;
		if ("type".equals(name)) {
			String value = reader.value;
			model.setType(value != null ? value : "");
		}
	}

}
