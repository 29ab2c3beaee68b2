/*
 * Wraps a ResetRemoteBatteryChargingToDefault in an MbbInternalResetRemoteBatteryChargingToDefault
 * read from the EXI stream. It requires a type-1 event carrying the context's name. When that name
 * is "resetRemoteBatteryChargingToDefault", it lets ResetRemoteBatteryChargingToDefaultBinder walk
 * the nested element through a child context on the same reader. It then requires a type-2 event
 * and sets the wrapper as the caller context's model.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.resetremotebatterychargingtodefaultjob;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.resetremotebatterychargingtodefaultjob.MbbInternalResetRemoteBatteryChargingToDefault;
import domain.backend.mbb.v1.models.remotebatterycharging.resetremotebatterychargingtodefaultjob.ResetRemoteBatteryChargingToDefault;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MbbInternalResetRemoteBatteryChargingToDefaultBinder implements IModelBinder {

	@Override
	public Object parse(final BindingContext context) throws BinderException {
		try {

			final ExiBindingContext xmlContext = (ExiBindingContext) context;
			final Reader r = xmlContext.reader;
			final ExiBindingContext ctx = new ExiBindingContext(r, null, "http://www.backend.example/mbb/resetRemoteBatteryChargingToDefaultJob", xmlContext.name);
			ExiUtils.require(r, 1, null, xmlContext.name);
			//TODO handle attributes

			final MbbInternalResetRemoteBatteryChargingToDefault o = new MbbInternalResetRemoteBatteryChargingToDefault();
			Object child;
			IModelBinder binder;

			// Any other element name leaves the wrapped value unset, and no nested binder moves
			// the reader before the type-2 check.
			if ("resetRemoteBatteryChargingToDefault".equals(xmlContext.name)) {
				binder = new ResetRemoteBatteryChargingToDefaultBinder();
				child = binder.parse(ctx);
				o.setResetRemoteBatteryChargingToDefault((ResetRemoteBatteryChargingToDefault) child);
			}
			// When the nested binder ran, it has already made its own type-2 check, so this one
			// applies to whatever event that check left the reader on.
			ExiUtils.require(r, 2, null, null);

			xmlContext.model = o;
			return o;

		} catch (final NumberFormatException e) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (final IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
