/*
 * Binds one sync-group element from the EXI stream into a SyncGroupType, reading child events
 * until an end event and dispatching each start element by local name. expirationTimestamp is
 * converted with DatatypeHandler.parseDateTime, and syncGroupNumber with Long.parseLong.
 * reportFailed is stored as the raw string. syncGroupSettingList is handed to
 * SyncGroupSettingListTypeBinder, which consumes its own subtree on the same reader. Parse, I/O
 * and EXI decoder failures are logged under this class name and rethrown as BinderException
 * carrying the original cause.
 */
package domain.backend.mbb.v1.binders.exi.personalization.psocommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupSettingListType;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SyncGroupTypeBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {
		try {
			final ExiBindingContext ctx = (ExiBindingContext)context;
			final Reader reader = ctx.reader;
			final ExiBindingContext nextCtx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/psoCommonTypes", ctx.name);

			ExiUtils.require(reader, 1, null, ctx.name);
			SyncGroupType model = new SyncGroupType();
			// This is true only when the reader already sits on an end event; the loop is then
			// skipped.
			boolean quit = reader.eventType == 2 || reader.eventType == 9;
			
			while (!quit) {
				reader.next();
				switch (reader.eventType) {
				case 0: // start of document
					throw new BinderException("Invalid Xml format!");
				case 1: // start of element
					nextCtx.name = reader.localName;
					if ("expirationTimestamp".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object value = binder.parse(nextCtx);
						model.setExpirationTimestamp(DatatypeHandler.parseDateTime((String)value));
					}
					else if ("reportFailed".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object value = binder.parse(nextCtx);
						// Unlike the number field, reportFailed is not converted, so any text is
						// accepted, including an empty string.
						model.setReportFailed((String)value);
					}
					else if ("syncGroupNumber".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object value = binder.parse(nextCtx);
						// "7" becomes 7L. An empty string, or a value beyond the long range such
						// as "9223372036854775808", throws NumberFormatException.
						model.setSyncGroupNumber(Long.parseLong((String)value));
					}
					else if ("syncGroupSettingList".equals(reader.localName)) {
						IModelBinder binder = new SyncGroupSettingListTypeBinder();
						Object value = binder.parse(nextCtx);
						model.setSyncGroupSettingList((SyncGroupSettingListType) value);
					}
					break;
				case 2: // end of element
					quit = true;
					break;
				case 9: // end of document
					quit = true;
					break;
				default:
					break;
				}

				if (quit)
					break;
			}

			// This end-element check is reached after either quit case.
			ExiUtils.require(reader, 2, null, null);
			ctx.model = model;
			return model;
		} catch (NumberFormatException ex) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
			throw new BinderException(ex.getMessage(), ex);
		} catch (IOException ex) {
			Log.e(getClass().getName(), "I/O error while binding", ex);
			throw new BinderException(ex.getMessage(), ex);
		} catch (EFXException ex) {
			Log.e(getClass().getName(), "EXI decoder error", ex);
			throw new BinderException(ex.getMessage(), ex);
		}
	}
		
}
