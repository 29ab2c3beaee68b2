/*
 * Builds a SyncGroupSettingsDataType from one EXI element by reading its child elements in
 * whatever order they appear and matching each one by local name. Leaf values come back from
 * SimpleTypeBinder and are cast to String. clientTimestamp is converted by
 * DatatypeHandler.parseDateTime, and the three numeric fields by Long.parseLong. settingDataList
 * goes to SettingDataListTypeBinder, which reads its own subtree on the same reader. The loop
 * stops at the first end-of-element or end-of-document event that the nested binders leave for it.
 */
package domain.backend.mbb.v1.binders.exi.personalization.psocommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SettingDataListType;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupSettingsDataType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SyncGroupSettingsDataTypeBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {
		try {
			final ExiBindingContext ctx = (ExiBindingContext)context;
			final Reader reader = ctx.reader;
			final ExiBindingContext nextCtx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/psoCommonTypes", ctx.name);

			ExiUtils.require(reader, 1, null, ctx.name);
			SyncGroupSettingsDataType model = new SyncGroupSettingsDataType();
			boolean quit = reader.eventType == 2 || reader.eventType == 9;
			
			while (!quit) {
				reader.next();
				switch (reader.eventType) {
				case 0: // start of document
					throw new BinderException("Invalid Xml format!");
				case 1: // start of element
					// Each child binder receives this name through the shared nextCtx. It returns
					// with the reader positioned on the child's end event.
					nextCtx.name = reader.localName;
					if ("clientTimestamp".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object value = binder.parse(nextCtx);
						// If a field repeats, its setter runs again for each occurrence.
						model.setClientTimestamp(DatatypeHandler.parseDateTime((String)value));
					}
					else if ("processCode".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object value = binder.parse(nextCtx);
						// Long.parseLong turns "42" into 42L. Text such as "4.2", an empty string
						// or null throws NumberFormatException, which the catch below logs and
						// wraps in BinderException.
						model.setProcessCode(Long.parseLong((String)value));
					}
					else if ("revisionNumber".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object value = binder.parse(nextCtx);
						model.setRevisionNumber(Long.parseLong((String)value));
					}
					else if ("settingDataList".equals(reader.localName)) {
						IModelBinder binder = new SettingDataListTypeBinder();
						Object value = binder.parse(nextCtx);
						model.setSettingDataList((SettingDataListType) value);
					}
					else if ("syncGroupNumber".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object value = binder.parse(nextCtx);
						model.setSyncGroupNumber(Long.parseLong((String)value));
					}
					// A name matching no branch invokes no binder.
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

			ExiUtils.require(reader, 2, null, null);
			ctx.model = model;
			return model;
		} catch (NumberFormatException ex) {
			// A number failure in any of the three long fields ends the whole parse, and no
			// partial model is returned.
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
