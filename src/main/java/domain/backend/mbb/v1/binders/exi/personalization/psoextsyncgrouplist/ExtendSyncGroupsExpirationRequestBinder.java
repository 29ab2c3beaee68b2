/*
 * Binds the extend-expiration request. It has no event loop: the element this binder was called on
 * is passed whole to SyncGroupListTypeBinder, through a context sharing the same reader. Start and
 * end events are checked around that call. The result is stored on the caller's context and
 * returned.
 */
package domain.backend.mbb.v1.binders.exi.personalization.psoextsyncgrouplist;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.personalization.psocommontypes.SyncGroupListTypeBinder;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupListType;
import domain.backend.mbb.v1.models.personalization.psoextsyncgrouplist.ExtendSyncGroupsExpirationRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ExtendSyncGroupsExpirationRequestBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {
		try {
			final ExiBindingContext ctx = (ExiBindingContext)context;
			final Reader reader = ctx.reader;
			final ExiBindingContext nextCtx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/psoExtSyncGroupList", ctx.name);

			// 1 = start of element, 2 = end of element
			ExiUtils.require(reader, 1, null, ctx.name);
			ExtendSyncGroupsExpirationRequest model = new ExtendSyncGroupsExpirationRequest();
			
			// This tests the name the caller supplied, not a child name. For any other name the
			// list binder is skipped, the end-element check runs at once, and the request's list
			// stays unset.
			if ("extSyncGroupList".equals(ctx.name)) {
				IModelBinder binder = new SyncGroupListTypeBinder();
				Object value = binder.parse(nextCtx);
				model.setExtSyncGroupList((SyncGroupListType) value);
			}
			
			ExiUtils.require(reader, 2, null, null);
			ctx.model = model;
			return model;
		} catch (NumberFormatException ex) {
			// Only number and I/O failures are wrapped here. A BinderException from the nested
			// binder passes through unchanged.
			Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
			throw new BinderException(ex.getMessage(), ex);
		} catch (IOException ex) {
			Log.e(getClass().getName(), "I/O error while binding", ex);
			throw new BinderException(ex.getMessage(), ex);
		}
	}
		
}
