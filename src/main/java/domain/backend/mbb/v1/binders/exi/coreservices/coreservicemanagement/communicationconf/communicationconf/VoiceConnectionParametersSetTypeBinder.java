/*
 * Binds a VoiceConnectionParametersSetType by collecting each voiceConnectionParameters child into
 * a list in document order. After requiring a start element named by the context, parse advances
 * one event per pass. Each matching child start element goes, through a temporary context carrying
 * its name, to VoiceConnectionParametersTypeBinder, which reads that child up to and including its
 * own required end element. The next end element at this level, or event 9, ends the loop. An end
 * element is then required, and the model is placed on the context and returned.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.communicationconf.communicationconf;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.VoiceConnectionParametersSetType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.VoiceConnectionParametersType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class VoiceConnectionParametersSetTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext ctx = (ExiBindingContext) bindingContext;
			Reader reader = ctx.reader;

			// Built once per call and reused for every child; only its name changes between
			// children.
			ExiBindingContext tmpContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/communicationConf", ctx.name);

			// start element
			ExiUtils.require(reader, 1, null, ctx.name);

			VoiceConnectionParametersSetType model = new VoiceConnectionParametersSetType();

			boolean done = (reader.eventType == 2 || reader.eventType == 9);
			while (!done) {
				reader.next();

				switch (reader.eventType) {
					case 0:
						throw new BinderException("Invalid Xml format!");

					// start element
					case 1:
						// Children with other names only update the context name and are not
						// bound.
						tmpContext.name = reader.localName;

						if ("voiceConnectionParameters".equals(reader.localName)) {
							IModelBinder binder = new VoiceConnectionParametersTypeBinder();
							Object obj = binder.parse(tmpContext);
							// The list is created only when the getter returns null at the first
							// matching child; if no such child appears, parse never creates it.
							if (model.getVoiceConnectionParameters() == null) {
								model.setVoiceConnectionParameters(new ArrayList<VoiceConnectionParametersType>());
							}
							// Each child is appended, so two voiceConnectionParameters children
							// give a list of two entries in the order they were read.
							model.getVoiceConnectionParameters().add((VoiceConnectionParametersType) obj);
						}

						break;

					// end element
					case 2:
						done = true;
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

}
