/*
 * Binds a VoiceConnectionParametersType from a list of voiceConnectionParameter children and a
 * serviceId attribute. parse requires the start element named by the context, then advances one
 * event per pass. Child start elements are routed by local name and attribute events go to
 * handleAttribute. The loop stops at the first end element or event 9, then an end element is
 * required and the model is stored on the context. Each child is read by
 * VoiceConnectionParameterTypeBinder, which leaves the reader on that child's end element, so the
 * next pass here moves past it.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.communicationconf.communicationconf;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.VoiceConnectionParameterType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.VoiceConnectionParametersType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class VoiceConnectionParametersTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext ctx = (ExiBindingContext) bindingContext;
			Reader reader = ctx.reader;

			// Built once per call and shared by all children, with its name rewritten before each
			// delegation.
			ExiBindingContext tmpContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/communicationConf", ctx.name);

			IModelBinder binder = null;

			// start element
			ExiUtils.require(reader, 1, null, ctx.name);

			VoiceConnectionParametersType model = new VoiceConnectionParametersType();

			boolean done = (reader.eventType == 2 || reader.eventType == 9);
			while (!done) {
				reader.next();

				switch (reader.eventType) {
					case 0:
						throw new BinderException("Invalid Xml format!");

					// start element
					case 1:
						// Children not named voiceConnectionParameter only update this name and
						// are not bound.
						tmpContext.name = reader.localName;

						if ("voiceConnectionParameter".equals(reader.localName)) {
							binder = new VoiceConnectionParameterTypeBinder();
							Object obj = binder.parse(tmpContext);
							// The list is created only when the first matching child arrives, so
							// with none this method never creates it.
							if (model.getVoiceConnectionParameter() == null) {
								model.setVoiceConnectionParameter(new ArrayList<VoiceConnectionParameterType>());
							}
							// Entries keep document order; three children give three entries in
							// the sequence read.
							model.getVoiceConnectionParameter().add((VoiceConnectionParameterType) obj);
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
	 * Only serviceId is taken from attribute events and other attribute names are ignored. A null
	 * value is stored as an empty string.
	 */
	private void handleAttribute(Reader reader, VoiceConnectionParametersType model) throws EFXException, IOException {
		String name = reader.localName;
		if ("serviceId".equals(name)) {
			String value = reader.value;
			model.setServiceId(value != null ? value : "");
		}
	}

}
