/*
 * Binds an extend-sync-groups-expiration response element from an EXI stream into an
 * ExtendSyncGroupsExpirationResponse. parse checks the start event and passes the same Reader to
 * SyncGroupListTypeBinder through a child context that carries this response's namespace. It sets
 * the nested list on the model, checks the end event, stores the model on the incoming context and
 * also returns it.
 */
package domain.backend.mbb.v1.binders.exi.personalization.psoextsyncgrouplistresponse;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.personalization.psocommontypes.SyncGroupListTypeBinder;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupListType;
import domain.backend.mbb.v1.models.personalization.psoextsyncgrouplistresponse.ExtendSyncGroupsExpirationResponse;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ExtendSyncGroupsExpirationResponseBinder implements IModelBinder
{
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException
	{
		try
		{
			// cast the basic context to the specialized exi type.
			ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
			Reader reader = exiBindingContext.reader;
			// The child context shares this reader, so any events SyncGroupListTypeBinder reads
			// are also consumed for this binder. It keeps the caller's element name, so the nested
			// binder's start check uses that same name.
			ExiBindingContext extendsyncgroupsexpirationresponseContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/psoExtSyncGroupListResponse", exiBindingContext.name);
			// 1 = start element
			ExiUtils.require(reader, 1, null, exiBindingContext.name);
			
			// The nested list is bound only when the caller's context name is exactly
			// "extSyncGroupListResponse". For any other name the setter is never called.
			ExtendSyncGroupsExpirationResponse extendsyncgroupsexpirationresponse = new ExtendSyncGroupsExpirationResponse();
			
			// handle extSyncGroupListResponse
			if ("extSyncGroupListResponse".equals(exiBindingContext.name))
			{
				IModelBinder binder = new SyncGroupListTypeBinder();
				Object model = binder.parse(extendsyncgroupsexpirationresponseContext);
				extendsyncgroupsexpirationresponse.setExtSyncGroupListResponse((SyncGroupListType) model);
			}

			// 2 = end element
			ExiUtils.require(reader, 2, null, null);

			// Callers can take the result from the return value or from the context's model field.
			exiBindingContext.model = extendsyncgroupsexpirationresponse;
			
			return extendsyncgroupsexpirationresponse;
		}
		catch (NumberFormatException e)
		{
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			// A BinderException thrown by the nested binder matches neither handler, so it reaches
			// the caller unwrapped; only number and I/O errors are logged and wrapped here.
			throw new BinderException(e.getMessage(), e);
		}
		catch (IOException e)
		{
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}
