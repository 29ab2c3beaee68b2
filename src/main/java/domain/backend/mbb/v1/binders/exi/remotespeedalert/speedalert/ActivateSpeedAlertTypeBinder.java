/*
 * Builds an ActivateSpeedAlertType from one element. After checking the opening tag, parse steps
 * through events: it passes attribute events to handleAttribute and each speedAlertDefinition
 * child to SpeedAlertDefinitionBinder, appending the results to a list in document order. The scan
 * ends at an end tag or end of document, and then the closing tag is checked. Number-format, I/O
 * and decoder failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotespeedalert.speedalert;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotespeedalert.speedalert.ActivateSpeedAlertType;
import domain.backend.mbb.v1.models.remotespeedalert.speedalert.SpeedAlertDefinition;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class ActivateSpeedAlertTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		String nextNamespace = "http://www.vendor.example/mbb/speedAlert";
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, nextNamespace, context.name);
			ExiUtils.require(reader, 1, null, context.name);
			ActivateSpeedAlertType model = new ActivateSpeedAlertType();
			// 2 = end tag, 9 = end of document
			boolean consumed = reader.eventType == 2 || reader.eventType == 9;
			// reader.next() runs at the top of each pass, so the current event is stepped past
			// before any event is examined, and the events that follow it, including attributes,
			// reach the switch.
			while (!consumed) {
				reader.next();
				switch (reader.eventType) {
				case 3:
					handleAttribute(reader, model);
					break;
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					nextContext.name = reader.localName;
					if ("speedAlertDefinition".equals(reader.localName)) {
						IModelBinder binder = new SpeedAlertDefinitionBinder();
						SpeedAlertDefinition submodel = (SpeedAlertDefinition) binder.parse(nextContext);
						// The list is created only when the getter returns null, so with no
						// speedAlertDefinition children the model's list is left as it was; with
						// three children, three definitions are added in the order read.
						if (model.getSpeedAlertDefinition() == null) {
							model.setSpeedAlertDefinition(new ArrayList<SpeedAlertDefinition>());
						}
						model.getSpeedAlertDefinition().add(submodel);
					}
					break;
				case 2:
					consumed = true;
					break;
				case 9:
					consumed = true;
					break;
				default:
				}
				if (consumed) {
					break;
				}
			}
			ExiUtils.require(reader, 2, null, null);
			context.model = model;
			return model;
		} catch (NumberFormatException nfe) {
			// Reached from handleAttribute, for example when utcOffset="abc"; the partly filled
			// model is not returned.
			Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
			throw new BinderException(nfe.getMessage(), nfe);
		} catch (IOException ioe) {
			Log.e(getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		} catch (EFXException efxe) {
			Log.e(getClass().getName(), "EXI decoder error", efxe);
			throw new BinderException(efxe.getMessage(), efxe);
		}
	}

	/**
	 * Maps one attribute, named by reader.localName, onto the model: six flags go through
	 * Booleans.parseBoolean and utcOffset goes through Long.parseLong; names it does not know are
	 * ignored.
	 */
	private void handleAttribute(Reader reader, ActivateSpeedAlertType model) throws EFXException, IOException {
		String attributeName = reader.localName;
		if ("considerUtcOffset".equals(attributeName)) {
			model.setConsiderUtcOffset(Booleans.parseBoolean(reader.value));
		}
		else if ("notifyOnEnd".equals(attributeName)) {
			model.setNotifyOnEnd(Booleans.parseBoolean(reader.value));
		}
		else if ("notifyOnStart".equals(attributeName)) {
			model.setNotifyOnStart(Booleans.parseBoolean(reader.value));
		}
		else if ("sendDuration".equals(attributeName)) {
			model.setSendDuration(Booleans.parseBoolean(reader.value));
		}
		else if ("sendLocation".equals(attributeName)) {
			model.setSendLocation(Booleans.parseBoolean(reader.value));
		}
		else if ("sendSpeed".equals(attributeName)) {
			model.setSendSpeed(Booleans.parseBoolean(reader.value));
		}
		else if ("utcOffset".equals(attributeName)) {
			// utcOffset="-3600" yields -3600L; a non-numeric or out-of-range value throws
			// NumberFormatException, which parse turns into BinderException.
			model.setUtcOffset(Long.parseLong(reader.value));
		}
	}

}
