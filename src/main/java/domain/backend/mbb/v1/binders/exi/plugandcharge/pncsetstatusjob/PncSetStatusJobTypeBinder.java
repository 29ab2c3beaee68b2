/*
 * Fills a PncSetStatusJobType from three known child elements. pncActivationStatus goes through
 * PncActivationStatusTypeBinder, sessionCounterMbb through SimpleTypeBinder as a long, and
 * unknownRootCertStatus through UnknownRootCertStatusTypeBinder. Unlike the other loops here,
 * parse makes no start check and examines the reader's current event before advancing, so the
 * event it is handed is dispatched too. The loop ends at event type 2 or 9, event type 2 is then
 * required, and the model is stored on the caller's context; failures are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncsetstatusjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.plugandcharge.pncsetstatusjob.PncActivationStatusType;
import domain.backend.mbb.v1.models.plugandcharge.pncsetstatusjob.PncSetStatusJobType;
import domain.backend.mbb.v1.models.plugandcharge.pncsetstatusjob.UnknownRootCertStatusType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PncSetStatusJobTypeBinder implements IModelBinder {
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;

			Reader reader = context.reader;
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/pncSetStatusJob", context.name);

			PncSetStatusJobType model = new PncSetStatusJobType();
			boolean done = (reader.eventType == 2) || (reader.eventType == 9);

			Object child;
			// The reader advances at the bottom of the loop, so after a child binder returns, the
			// event it ended on is stepped past rather than dispatched again.
			while (!done) {
				switch (reader.eventType) {
					case 0:
						throw new BinderException("Invalid Xml format!");

					case 1:
						// The same context object goes to each child binder; only its name changes
						// between children.
						nextContext.name = reader.localName;

						if ("pncActivationStatus".equals(reader.localName)) {
							IModelBinder binder = new PncActivationStatusTypeBinder();
							child = binder.parse(nextContext);

							model.setPncActivationStatus((PncActivationStatusType) child);
						} else if ("sessionCounterMbb".equals(reader.localName)) {
							IModelBinder binder = new SimpleTypeBinder();
							child = binder.parse(nextContext);

							// The text is parsed as a decimal long: "5" gives 5L, while empty or
							// non-numeric text throws NumberFormatException, which is caught
							// below.
							model.setSessionCounterMbb(Long.parseLong((String) child));
						} else if ("unknownRootCertStatus".equals(reader.localName)) {
							IModelBinder binder = new UnknownRootCertStatusTypeBinder();
							child = binder.parse(nextContext);

							model.setUnknownRootCertStatus((UnknownRootCertStatusType) child);
						}
						// An unmatched child name is not skipped as a whole. The loop only
						// advances one event, so that child's inner events, including a type 2
						// event, reach this switch.
						break;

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
				reader.next();
			}

			ExiUtils.require(reader, 2, null, null);
			context.model = model;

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
}
